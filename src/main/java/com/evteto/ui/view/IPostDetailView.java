/*
 * Post-detail callbacks: the Post, sign and like success, action status as an Integer array, and
 * comment refresh and paging. It also covers comment creation, input errors and modal signals.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Comment;
import com.evteto.model.entity.api.Post;
import com.evteto.ui.viewholder.LoadMoreFooter;

import java.util.List;

public interface IPostDetailView {

    void onGetPostOk(@NonNull Post post);

    void onSignPostOk();

    void onLikePostOk();

    void onGetPostActionStatusOk(@NonNull Integer[] status);

    /**
     * The refresh and load-more callbacks both pass totalNum, the total comment count, alongside
     * the page just received.
     */
    void onRefreshCommentListOk(@NonNull List<Comment> commentList, int totalNum);

    void onLoadMoreCommentListOk(@NonNull List<Comment> commentList, int totalNum);

    void onRefreshCommentListFinish();

    /**
     * Unlike the refresh finish, this finish carries a LoadMoreFooter.State for the footer.
     */
    void onLoadMoreCommentListFinish(@NonNull LoadMoreFooter.State state);

    void onCreateCommentOk(@NonNull Comment comment);

    void onInputError(@NonNull String msg);

    void onModalStart();

    void onModalFinish();
}
