package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Post;

/**
 * Callbacks for editing a post and its cover image.
 */
public interface IModifyPostView {

    void onModifyPostOk(@NonNull Post post);

    /**
     * Passes the local file path and the path the upload returned.
     */
    void onUploadCoverImageOk(@NonNull String filePath, @NonNull String newFilePath);

    void onToastError(@NonNull String msg);

    void onModalStart();

    void onModalFinish();
}
