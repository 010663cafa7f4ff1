/*
 * Loads the post list for one category from one of two server endpoints, chosen by post type, and
 * hands it to a pager view newest-first. newInstance picks the subclass once, so each presenter
 * instance always talks to the same endpoint. The two subclasses differ only in the API call they
 * enqueue, and the base class holds the activity and view they share. Each request sorts the
 * returned list in place by creation time in reverse before passing it to onGetPostListOk, and the
 * view's finish callback is driven from the callback's onFinish hook.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.Result;
import com.evteto.presenter.contract.IPostListPagerPresenter;
import com.evteto.ui.view.IPostListPagerView;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public abstract class PostListPagerPresenter implements IPostListPagerPresenter {

    private final Activity activity;
    private final IPostListPagerView postListPagerView;

    @NonNull
    public static PostListPagerPresenter newInstance(
            @NonNull Fragment fragment, @NonNull IPostListPagerView postListPagerView,
            @NonNull PostType postType) {
        // Only PostType.admin selects the admin endpoint; every other type value falls to the
        // customer endpoint.
        return postType == PostType.admin
                ? new ForAdmin(fragment, postListPagerView)
                : new ForCust(fragment, postListPagerView);
    }

    protected PostListPagerPresenter(
            @NonNull Fragment fragment, @NonNull IPostListPagerView postListPagerView) {
        // The activity is read from the fragment once here and reused for every later request's
        // callback, rather than fetched again per call.
        this.activity = fragment.getActivity();
        this.postListPagerView = postListPagerView;
    }

    protected Activity getActivity() {
        return activity;
    }

    protected IPostListPagerView getPostListPagerView() {
        return postListPagerView;
    }

    private static class ForAdmin extends PostListPagerPresenter {
        public ForAdmin(
                @NonNull Fragment fragment, @NonNull IPostListPagerView postListPagerView) {
            super(fragment, postListPagerView);
        }

        @Override
        public void getPostListAsyncTask(long categoryId) {
            ApiClient.api.getAdminPostList(categoryId).enqueue(
                    new ToastCallback<Result<List<Post>>>(getActivity()) {
                        @Override
                        public boolean onResultOk(
                                Response<Result<List<Post>>> response, Result<List<Post>> result) {
                            // Sorting mutates the server's list in place, so the view receives
                            // that same list object, already ordered by reverse creation time.
                            Collections.sort(result.getData(), Post.createTimeReverseComparator);
                            getPostListPagerView().onGetPostListOk(result.getData());
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            getPostListPagerView().onGetPostListFinish();
                        }
                    });
        }
    }

    private static class ForCust extends PostListPagerPresenter {
        public ForCust(@NonNull Fragment fragment, @NonNull IPostListPagerView postListPagerView) {
            super(fragment, postListPagerView);
        }

        @Override
        public void getPostListAsyncTask(long categoryId) {
            // Same flow as the admin variant; only the endpoint differs.
            ApiClient.api.getCustPostList(categoryId).enqueue(
                    new ToastCallback<Result<List<Post>>>(getActivity()) {
                        @Override
                        public boolean onResultOk(
                                Response<Result<List<Post>>> response, Result<List<Post>> result) {
                            Collections.sort(result.getData(), Post.createTimeReverseComparator);
                            getPostListPagerView().onGetPostListOk(result.getData());
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            getPostListPagerView().onGetPostListFinish();
                        }
                    });
        }
    }
}
