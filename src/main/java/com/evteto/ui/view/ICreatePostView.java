package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Post;

/**
 * Callbacks for creating a post and uploading its cover image.
 */
public interface ICreatePostView {

    void onCreatePostOk(@NonNull Post post);

    /**
     * Passes the local file path together with the path the upload returned.
     */
    void onUploadCoverImageOk(@NonNull String filePath, @NonNull String newFilePath);

    void onModalStart();

    void onModalFinish();

    void onToastError(@NonNull String msg);

}
