/*
 * Loads three kinds of home screen data for an IMainHomeView: the active list from init data, the
 * shake index list, and an admin post list per category. The three methods are independent; each
 * enqueues its own request and reports through its own view method. The init data result is also
 * written to AppShared before the view sees it.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.InitData;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.Result;
import com.evteto.model.storage.AppShared;
import com.evteto.presenter.contract.IMainHomePresenter;
import com.evteto.ui.view.IMainHomeView;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * 首页 presenter 接口实现
 */
public class MainHomePresenter implements IMainHomePresenter {

    private final Activity         activity;
    private final IMainHomeView mainHomeView;


    /**
     * @param fragment     Context 使用
     * @param mainHomeView 接口回调使用
     */
    public MainHomePresenter(@NonNull Fragment fragment, @NonNull IMainHomeView mainHomeView) {
        // The Activity is taken from the fragment once, here. Fragment.getActivity() returns null
        // for a fragment that is not attached, so the presenter must be built while the fragment
        // is attached.
        this.activity = fragment.getActivity();
        this.mainHomeView = mainHomeView;
    }


    @Override
    public void getActiveListAsyncTask() {
        ApiClient.api.getInitData().enqueue(new ToastCallback<Result<InitData>>(activity) {
            @Override
            public boolean onResultOk(Response<Result<InitData>> response, Result<InitData> result) {
                // Saving to AppShared before notifying the view keeps the stored init data in step
                // with what the view shows.
                AppShared.setInitData(activity, result.getData());
                mainHomeView.onGetActiveListOk(result.getData().getActivieList());
                return false;
            }
        });
    }

    @Override
    public void getShakeIndexListAsyncTask() {
        ApiClient.shake.getIndexList().enqueue(new ToastCallback<Result.ShakeIndex>(activity) {
            @Override
            public boolean onResultOk(Response<Result.ShakeIndex> response, Result.ShakeIndex result) {
                mainHomeView.onGetShakeIndexListOk(result.getData(), result.getTotalNum());
                return false;
            }
        });
    }

    @Override
    public void getAdminPostListAsyncTask(long categoryId) {
        ApiClient.api.getAdminPostList(categoryId).enqueue(
                new ToastCallback<Result<List<Post>>>(activity) {
                    @Override
                    public boolean onResultOk(
                            Response<Result<List<Post>>> response, Result<List<Post>> result) {
                        // Sorts the server list in place with Post.startTimeReverseComparator, so
                        // the view receives the same list object already ordered.
                        Collections.sort(result.getData(), Post.startTimeReverseComparator);
                        mainHomeView.onGetAdminPostListOk(result.getData());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        mainHomeView.onGetAdminPostListFinish();
                    }
                });
    }

}
