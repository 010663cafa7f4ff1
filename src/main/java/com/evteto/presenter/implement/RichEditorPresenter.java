/*
 * Uploads a local image for the rich editor and returns the server-side path to the view for
 * insertion. The request carries the session id plus an MD5 hex digest and a Base64 encoding of
 * the image, both produced by helper utilities from the given path. Calls are bracketed by
 * onModalStart before enqueueing and onModalFinish from the callback's onFinish hook.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.api.UploadImageInfo;
import com.evteto.model.request.UploadImageRequest;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IRichEditorPresenter;
import com.evteto.ui.util.ImageSelectorUtils;
import com.evteto.ui.view.IRichEditorView;
import com.evteto.util.Digest;

import retrofit2.Response;

public class RichEditorPresenter implements IRichEditorPresenter {

    private final Activity activity;
    private final IRichEditorView richEditorView;

    public RichEditorPresenter(
            @NonNull Activity activity, @NonNull IRichEditorView richEditorView) {
        this.activity = activity;
        this.richEditorView = richEditorView;
    }

    @Override
    public void uploadImageAsyncTask(@NonNull String imagePath) {
        // The modal starts before the digest and Base64 arguments are computed, so the view is
        // already blocked while that work runs on the calling thread.
        richEditorView.onModalStart();
        ApiClient.api.uploadImage(
                LoginShared.getSessionId(activity),
                new UploadImageRequest(
                        // md5 大小为16字节，16x2=32
                        Digest.MD5.getHex(imagePath),
                        // base64 大小为原来的4/3
                        ImageSelectorUtils.getBase64ImageContent(imagePath))).enqueue(
                new ToastCallback<Result<UploadImageInfo>>(activity) {
                    @Override
                    public boolean onResultOk(
                            Response<Result<UploadImageInfo>> response,
                            Result<UploadImageInfo> result) {
                        // Only the image path from the server's upload info is passed on.
                        richEditorView.onUploadImageOk(result.getData().getImagePath());
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        richEditorView.onModalFinish();
                    }
                });
    }
}
