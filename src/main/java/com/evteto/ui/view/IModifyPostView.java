package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Post;

/**
 * Callbacks for editing a post and its cover image.
 */
public interface IModifyPostView {

    void onModifyPostOk(@NonNull Post post);

    /**
     * Passes the cover image path the upload returned together with the local file path.
     */
    void onUploadCoverImageOk(@NonNull String coverImage, @NonNull String localImagePath);

    void onToastError(@NonNull String msg);

    void onModalStart();

    void onModalFinish();
}
