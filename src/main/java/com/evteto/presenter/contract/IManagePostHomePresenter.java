/*
 * Presenter contract for getting, deleting and sharing one post, where each call needs both the
 * post id and a non-null PostType.
 */
package com.evteto.presenter.contract;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.PostType;

public interface IManagePostHomePresenter {
    void getPostAsyncTask(long postId, @NonNull PostType postType);

    void deletePostAsyncTask(long postId, @NonNull PostType postType);

    void sharePostAsyncTask(long postId, @NonNull PostType postType);
}
