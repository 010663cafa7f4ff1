/*
 * Loads, deletes and shares one post identified by id and PostType, for an IManagePostHomeView.
 * Loading sends no session and reports through onGetPostOk and onGetPostFinish with no modal.
 * Delete and share both open a modal before enqueueing and close it in onFinish, and both send the
 * session id from LoginShared. Share also sends the signed-in user's id and role.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.Result;
import com.evteto.model.request.PostRequest;
import com.evteto.model.request.PostWithUserRequest;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IManagePostHomePresenter;
import com.evteto.ui.view.IManagePostHomeView;

import retrofit2.Response;

/**
 * 帖子管理首页 presenter 接口实现
 */
public class ManagePostHomePresenter implements IManagePostHomePresenter {

    private final Activity                activity;
    private final IManagePostHomeView managePostHomeView;


    /**
     * @param activity           Context 使用
     * @param managePostHomeView 接口回调使用
     */
    public ManagePostHomePresenter(@NonNull Activity activity, @NonNull IManagePostHomeView managePostHomeView) {
        this.activity = activity;
        this.managePostHomeView = managePostHomeView;
    }


    @Override
    public void getPostAsyncTask(long postId, @NonNull PostType postType) {
        // The whole Result.WithNum is passed to the view, not just getData(), so the view reads
        // both the post and the extra fields WithNum adds.
        ApiClient.api.getPost(postId, postType).enqueue(
                new ToastCallback<Result.WithNum<Post>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result.WithNum<Post>> response, Result.WithNum<Post> result) {
                        managePostHomeView.onGetPostOk(result);
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        managePostHomeView.onGetPostFinish();
                    }
                });
    }

    @Override
    public void deletePostAsyncTask(long postId, @NonNull PostType postType) {
        managePostHomeView.onModalStart();
        // Deletion wraps id and type in a PostRequest body. The view learns of success only
        // through onDeletePostOk, with no data returned.
        ApiClient.api.deletePost(LoginShared.getSessionId(activity), new PostRequest(postId, postType)).enqueue(
                new ToastCallback<Result<Void>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<Void>> response, Result<Void> result) {
                        managePostHomeView.onDeletePostOk();
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        managePostHomeView.onModalFinish();
                    }
                });
    }

    @Override
    public void sharePostAsyncTask(long postId, @NonNull PostType postType) {
        managePostHomeView.onModalStart();
        // PostWithUserRequest carries the post id and type together with LoginShared.getId and
        // LoginShared.getRole, read at call time, for the acting user.
        ApiClient.api.sharePost(
                LoginShared.getSessionId(activity),
                new PostWithUserRequest(postId, postType, LoginShared.getId(activity), LoginShared.getRole(activity))
        ).enqueue(
                new ToastCallback<Result<Void>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<Void>> response, Result<Void> result) {
                        managePostHomeView.onSharePostOk();
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        managePostHomeView.onModalFinish();
                    }
                });
    }

}
