/*
 * Presenter contract for editing a post, either with new content or with a cover image from a
 * local path, each addressed by post id and PostType.
 */
package com.evteto.presenter.contract;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.PostType;

public interface IModifyPostPresenter {
    void modifyPostAsyncTask(long postId, @NonNull PostType postType, String content);

    void uploadCoverImageAsyncTask(long postId, @NonNull PostType postType, @NonNull String imagePath);
}
