/*
 * Presenter contract with one call that uploads an image from a local path.
 */
package com.evteto.presenter.contract;

import android.support.annotation.NonNull;

public interface IRichEditorPresenter {
    void uploadImageAsyncTask(@NonNull String imagePath);
}
