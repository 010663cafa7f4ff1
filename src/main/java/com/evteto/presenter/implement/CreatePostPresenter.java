/*
 * Validates and submits a new post, and uploads a cover image for it, reporting to an
 * ICreatePostView. Both network paths call onModalStart before enqueueing and onModalFinish in the
 * callback's onFinish, so the view must handle the two calls as a pair. Requests carry the session
 * id read from LoginShared. Server results reach the view only through onUploadCoverImageOk and
 * onCreatePostOk.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.api.UploadImageInfo;
import com.evteto.model.request.CreatePostRequest;
import com.evteto.model.request.UploadImageRequest;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.ICreatePostPresenter;
import com.evteto.ui.util.ImageSelectorUtils;
import com.evteto.ui.view.ICreatePostView;
import com.evteto.util.Digest;

import retrofit2.Response;

/**
 * 创建帖子 presenter 接口实现
 */
public class CreatePostPresenter implements ICreatePostPresenter {

    private final Activity          activity;
    private final ICreatePostView createPostView;


    /**
     * @param activity       Context 使用
     * @param createPostView 接口回调使用
     */
    public CreatePostPresenter(@NonNull Activity activity, @NonNull ICreatePostView createPostView) {
        this.activity = activity;
        this.createPostView = createPostView;
    }


    @Override
    public void uploadCoverImageAsyncTask(@NonNull final String imagePath) {
        createPostView.onModalStart();
        // The upload body holds a digest from Digest.MD5.getHex of imagePath and the image as
        // Base64 text from ImageSelectorUtils; both are built on the calling thread before
        // enqueue.
        ApiClient.api.uploadImage(
                LoginShared.getSessionId(activity),
                new UploadImageRequest(Digest.MD5.getHex(imagePath), ImageSelectorUtils.getBase64ImageContent(imagePath))
        ).enqueue(
                new ToastCallback<Result<UploadImageInfo>>(activity) {
                    @Override
                    public boolean onResultOk(
                            Response<Result<UploadImageInfo>> response, Result<UploadImageInfo> result) {
                        // Passes both the server-side image path and the local imagePath, so the
                        // view can tie the uploaded result back to the picture it showed.
                        createPostView.onUploadCoverImageOk(result.getData().getImagePath(), imagePath);
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        createPostView.onModalFinish();
                    }
                });
    }

    @Override
    public void createPostAsyncTask(@NonNull CreatePostRequest request, boolean isAdvanced) {
        // Checks run in a fixed order and stop at the first failure, so only one error toast
        // appears. The order is title, then content, then for advanced posts location, start time,
        // end time and enrollment deadline. For example, an empty title with an empty content
        // reports only the title.
        if (TextUtils.isEmpty(request.getTitle())) {
            createPostView.onToastError("请填写标题");
        } else if (TextUtils.isEmpty(request.getContent())) {
            createPostView.onToastError("请填写详情");
        } else {
            if (isAdvanced) {
                if (TextUtils.isEmpty(request.getLocation())) {
                    createPostView.onToastError("请填写活动地点");
                    return;
                } else if (request.getStartTime() == null) {
                    createPostView.onToastError("请设置开始时间");
                    return;
                } else if (request.getEndTime() == null) {
                    createPostView.onToastError("请设置结束时间");
                    return;
                } else if (request.getEnrollTime() == null) {
                    createPostView.onToastError("请设置报名截止时间");
                    return;
                }
            }
            createPostView.onModalStart();
            // The request object itself is not sent; cloneRequest builds the body from the same
            // isAdvanced flag that decided which fields were validated above.
            ApiClient.api.createPost(LoginShared.getSessionId(activity), request.cloneRequest(isAdvanced)).enqueue(
                    new ToastCallback<Result<Post>>(activity) {
                        @Override
                        public boolean onResultOk(Response<Result<Post>> response, Result<Post> result) {
                            createPostView.onCreatePostOk(result.getData());
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            createPostView.onModalFinish();
                        }
                    });
        }
    }

}
