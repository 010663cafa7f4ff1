/*
 * Fetches the posts the logged-in user signed up for, identified by the stored session id, then
 * splits them by whether they have ended. The mode passed to getMySignPostListAsyncTask is
 * captured by the callback and applied in handlePostList once the response arrives. As a result
 * the view only ever receives the filtered, sorted subset rather than the raw list.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.Result;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IPostMySignListPresenter;
import com.evteto.ui.view.IPostMySignListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class PostMySignListPresenter implements IPostMySignListPresenter {

    private final Activity activity;
    private final IPostMySignListView postMySignListView;

    public PostMySignListPresenter(
            @NonNull Activity activity, @NonNull IPostMySignListView postMySignListView) {
        this.activity = activity;
        this.postMySignListView = postMySignListView;
    }

    @Override
    public void getMySignPostListAsyncTask(final int mode) {
        ApiClient.api.getMySignPostList(LoginShared.getSessionId(activity)).enqueue(
                new ToastCallback<Result<List<Post>>>(activity) {
                    @Override
                    public boolean onResultOk(
                            Response<Result<List<Post>>> response,
                            Result<List<Post>> result) {
                        // Filtering runs on the server's list when the result arrives; the view
                        // gets a new list, not the original.
                        postMySignListView.onGetMySignPostListOk(
                                handlePostList(result.getData(), mode));
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        postMySignListView.onGetMySignPostListFinish();
                    }
                });
    }

    // mode 0: posts not yet ended; otherwise: posts already ended
    @NonNull
    private List<Post> handlePostList(@NonNull List<Post> postList, int mode) {
        // A fresh list is built so the response data is left untouched; an empty input yields an
        // empty list.
        List<Post> newList = new ArrayList<>();
        for (Post post : postList) {
            if (mode == 0) {
                // The boundary goes to the ended side: a post whose end time equals the current
                // time is excluded here and included in the other mode. Any mode other than 0, for
                // example 1 or -1, takes the ended branch.
                if (System.currentTimeMillis() < post.getEndTime()) {
                    newList.add(post);
                }
            } else {
                if (System.currentTimeMillis() >= post.getEndTime()) {
                    newList.add(post);
                }
            }
        }

        if (mode == 0) {
            // Upcoming posts are ordered by start time, ended posts by end time in reverse.
            Collections.sort(newList, Post.startTimeComparator);
        } else {
            Collections.sort(newList, Post.endTimeReverseComparator);
        }

        return newList;
    }
}
