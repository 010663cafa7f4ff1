/*
 * Edits an existing post, identified by id and PostType: it replaces the cover image and updates
 * the text content, reporting to an IModifyPostView. Both calls open a modal with onModalStart
 * before enqueueing and close it in onFinish, and both send the session id from LoginShared. Only
 * modifyPostAsyncTask checks its input first.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.ModifyPostCoverImageInfo;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.Result;
import com.evteto.model.request.ModifyPostCoverImageRequest;
import com.evteto.model.request.ModifyPostRequest;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IModifyPostPresenter;
import com.evteto.ui.util.ImageSelectorUtils;
import com.evteto.ui.view.IModifyPostView;

import retrofit2.Response;

/**
 * 修改帖子 presenter 接口实现
 */
public class ModifyPostPresenter implements IModifyPostPresenter {

    private final Activity          activity;
    private final IModifyPostView modifyPostView;


    /**
     * @param activity       Context 使用
     * @param modifyPostView 接口回调使用
     */
    public ModifyPostPresenter(@NonNull Activity activity, @NonNull IModifyPostView modifyPostView) {
        this.activity = activity;
        this.modifyPostView = modifyPostView;
    }


    @Override
    public void uploadCoverImageAsyncTask(long postId, @NonNull PostType postType, @NonNull final String imagePath) {
        modifyPostView.onModalStart();
        // Unlike the create flow's upload, the body holds only post id, type and Base64 image
        // content, with no digest. The image is read and encoded on the calling thread before the
        // request is sent.
        ApiClient.api.modifyPostCoverImage(
                LoginShared.getSessionId(activity), new ModifyPostCoverImageRequest(postId, postType, ImageSelectorUtils.getBase64ImageContent(imagePath))
        ).enqueue(new ToastCallback<Result<ModifyPostCoverImageInfo>>(activity) {
            @Override
            public boolean onResultOk(
                    Response<Result<ModifyPostCoverImageInfo>> response, Result<ModifyPostCoverImageInfo> result) {
                // Passes the server's cover image value and the local imagePath; imagePath is
                // final so the callback can use it.
                modifyPostView.onUploadCoverImageOk(result.getData().getCoverImage(), imagePath);
                return false;
            }

            @Override
            public void onFinish() {
                modifyPostView.onModalFinish();
            }
        });
    }

    @Override
    public void modifyPostAsyncTask(long postId, @NonNull PostType postType, String content) {
        // A null or empty content shows a toast and sends nothing; any non-empty text, even
        // whitespace, passes.
        if (TextUtils.isEmpty(content)) {
            modifyPostView.onToastError("请填写内容");
        } else {
            modifyPostView.onModalStart();
            // postId and postType go as separate arguments, and only the content is in the
            // ModifyPostRequest body.
            ApiClient.api.modifyPost(LoginShared.getSessionId(activity), postId, postType, new ModifyPostRequest(content)).enqueue(
                    new ToastCallback<Result<Post>>(activity) {
                        @Override
                        public boolean onResultOk(Response<Result<Post>> response, Result<Post> result) {
                            modifyPostView.onModifyPostOk(result.getData());
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            modifyPostView.onModalFinish();
                        }
                    });
        }
    }

}
