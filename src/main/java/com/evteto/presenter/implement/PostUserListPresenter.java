/*
 * Requests the users attached to one post, with the relation chosen by PostUserType, and passes
 * the list straight to the view. The session id comes from stored login state, while the post id
 * and post type are wrapped in a PostRequest body. No filtering or sorting happens here, so the
 * view gets the server's order.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.PostUserType;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.api.User;
import com.evteto.model.request.PostRequest;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IPostUserListPresenter;
import com.evteto.ui.view.IPostUserListView;

import java.util.List;

import retrofit2.Response;

public class PostUserListPresenter implements IPostUserListPresenter {

    private final Activity activity;
    private final IPostUserListView postUserListView;

    public PostUserListPresenter(
            @NonNull Activity activity, @NonNull IPostUserListView postUserListView) {
        this.activity = activity;
        this.postUserListView = postUserListView;
    }

    @Override
    public void getPostUserListAsyncTask(
            @NonNull PostUserType postUserType, long postId, @NonNull PostType postType) {
        // The session id is looked up at call time, so a login change between calls is reflected
        // in the next request.
        ApiClient.api.getPostUserList(
                LoginShared.getSessionId(activity),
                postUserType,
                new PostRequest(postId, postType)).enqueue(
                new ToastCallback<Result<List<User>>>(activity) {
                    @Override
                    public boolean onResultOk(
                            Response<Result<List<User>>> response, Result<List<User>> result) {
                        // Passed through as received, without sorting.
                        postUserListView.onGetPostUserListOk(result.getData());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        postUserListView.onGetPostUserListFinish();
                    }
                });
    }
}
