/*
 * Fetches the post list for the stored session and role, sorts it with
 * Post.createTimeReverseComparator and hands it to the view. On success the view gets
 * onGetUserPostListOk with the sorted list, and onFinish calls onGetUserPostListFinish.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.Result;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IMyCreatePostListPresenter;
import com.evteto.ui.view.IMyCreatePostListView;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class MyCreatePostListPresenter implements IMyCreatePostListPresenter {
    private final Activity activity;
    private final IMyCreatePostListView myCreatePostListView;

    public MyCreatePostListPresenter(@NonNull Activity activity, @NonNull IMyCreatePostListView myCreatePostListView) {
        this.activity = activity;
        this.myCreatePostListView = myCreatePostListView;
    }

    @Override
    public void getUserPostListAsyncTask() {
        // Both the session id and the stored role are sent, so the server picks the list from
        // both.
        ApiClient.api.getUserPostList(LoginShared.getSessionId(activity), LoginShared.getRole(activity))
                .enqueue(new ToastCallback<Result<List<Post>>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<List<Post>>> response, Result<List<Post>> result) {
                        // Sorts the returned list in place, so the view receives that same list
                        // already ordered. A null data field would make Collections.sort throw.
                        Collections.sort(result.getData(), Post.createTimeReverseComparator);
                        myCreatePostListView.onGetUserPostListOk(result.getData());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        myCreatePostListView.onGetUserPostListFinish();
                    }
                });
    }
}
