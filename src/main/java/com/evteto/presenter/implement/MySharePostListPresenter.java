/*
 * Fetches the posts tied to the current session, sorts them with Post.createTimeReverseComparator
 * and passes them to the view. On success the view gets onGetMySharePostListOk with the sorted
 * list, and onFinish calls onGetMySharePostListFinish.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.Result;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IMySharePostListPresenter;
import com.evteto.ui.view.IMySharePostListView;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class MySharePostListPresenter implements IMySharePostListPresenter {
    private final Activity activity;
    private final IMySharePostListView mySharePostListView;

    public MySharePostListPresenter(@NonNull Activity activity, @NonNull IMySharePostListView mySharePostListView) {
        this.activity = activity;
        this.mySharePostListView = mySharePostListView;
    }

    @Override
    public void getMySharePostListAsyncTask() {
        // Only the session id is sent, unlike the created-post list, which also sends the role.
        ApiClient.api.getMySharePostList(LoginShared.getSessionId(activity))
                .enqueue(new ToastCallback<Result<List<Post>>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<List<Post>>> response, Result<List<Post>> result) {
                        // Sorting happens in place on the returned list before the view sees it. A
                        // null data list would make Collections.sort throw.
                        Collections.sort(result.getData(), Post.createTimeReverseComparator);
                        mySharePostListView.onGetMySharePostListOk(result.getData());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        mySharePostListView.onGetMySharePostListFinish();
                    }
                });
    }
}
