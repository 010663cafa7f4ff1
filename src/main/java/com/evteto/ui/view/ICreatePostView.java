package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Post;

/**
 * Callbacks for creating a post and uploading its cover image.
 */
public interface ICreatePostView {

    void onCreatePostOk(@NonNull Post post);

    /**
     * Passes the cover image path the upload returned together with the local file path.
     */
    void onUploadCoverImageOk(@NonNull String coverImage, @NonNull String localImagePath);

    void onModalStart();

    void onModalFinish();

    void onToastError(@NonNull String msg);

}
