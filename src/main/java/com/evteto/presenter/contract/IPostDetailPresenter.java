/*
 * Presenter contract for a post detail view, where every call names the post by id and PostType.
 * Comment paging continues after lastCommentId, a new comment carries parentId and content, and
 * signing sends a customer name and phone.
 */
package com.evteto.presenter.contract;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.PostType;

public interface IPostDetailPresenter {
    void getPostAsyncTask(long postId, @NonNull PostType postType);

    void refreshCommentListAsyncTask(long postId, @NonNull PostType postType);

    void loadMoreCommentListAsyncTask(long postId, @NonNull PostType postType, long lastCommentId);

    void createCommentAsyncTask(long postId, @NonNull PostType postType, long parentId, String content);

    void getPostActionStatusAsyncTask(long postId, @NonNull PostType postType);

    void likePostAsyncTask(long postId, @NonNull PostType postType);

    void signPostAsyncTask(long postId, @NonNull PostType postType, String custName, String custPhone);
}
