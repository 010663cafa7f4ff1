/*
 * Presenter contract for post creation: a cover image upload by local path, and a create call that
 * carries an isAdvanced flag.
 */
package com.evteto.presenter.contract;

import android.support.annotation.NonNull;

import com.evteto.model.request.CreatePostRequest;

public interface ICreatePostPresenter {
    void uploadCoverImageAsyncTask(@NonNull String imagePath);

    void createPostAsyncTask(@NonNull CreatePostRequest createPostRequest, boolean isAdvanced);
}
