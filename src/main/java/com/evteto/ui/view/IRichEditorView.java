/*
 * Callbacks: the URL of an uploaded image, plus modal start and finish.
 */
package com.evteto.ui.view;

public interface IRichEditorView {

    void onUploadImageOk(String fileUrl);

    void onModalStart();

    void onModalFinish();
}
