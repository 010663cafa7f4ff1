/*
 * Turns an image-picker result into a compressed local image path for the view. Subclasses supply
 * the host, an activity or a fragment, which sets where the picker is launched from and which
 * context is used for compression and toasts; the result handling itself is shared. The host must
 * forward its onActivityResult to this presenter after selectImage or selectImageWithCrop, since
 * that is the only place the picked image is read.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.evteto.R;
import com.evteto.presenter.contract.ISelectImagePresenter;
import com.evteto.ui.util.ImageSelectorUtils;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.ISelectImageView;
import com.yancy.imageselector.ImageSelector;

import java.util.List;

public abstract class SelectImagePresenter implements ISelectImagePresenter {

    private final ISelectImageView selectImageView;

    public SelectImagePresenter(@NonNull ISelectImageView selectImageView) {
        this.selectImageView = selectImageView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code is answered; other request codes and cancelled picks are
        // ignored.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // 图片选择以后产生的数据
            if (data != null) {
                // Only the first selected path is used, and any further selections are ignored. A
                // missing or empty list does nothing and shows no toast.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                if (pathList != null && pathList.size() > 0) {
                    // Compression returns a new path; an empty or null result is reported as a
                    // compression error instead of reaching the view.
                    String imagePath = ImageSelectorUtils.compress(
                            getContext(), pathList.get(0));
                    if (TextUtils.isEmpty(imagePath)) {
                        ToastUtils.with(getContext()).show(R.string.image_compress_error);
                    } else {
                        selectImageView.onImageSelected(imagePath);
                    }
                }
            }
        }
    }

    /**
     * Context for compression and toasts, supplied by the host variant.
     */
    @NonNull
    protected abstract Context getContext();

    public static class ForActivity extends SelectImagePresenter {

        private final Activity activity;

        public ForActivity(@NonNull Activity activity, @NonNull ISelectImageView selectImageView) {
            super(selectImageView);
            this.activity = activity;
        }

        @NonNull
        @Override
        protected Context getContext() {
            // The activity itself serves as the context.
            return activity;
        }

        @Override
        public void selectImage() {
            ImageSelectorUtils.open(activity);
        }

        @Override
        public void selectImageWithCrop() {
            ImageSelectorUtils.openWithCrop(activity);
        }
    }

    public static class ForFragment extends SelectImagePresenter {

        private Fragment fragment;

        public ForFragment(@NonNull Fragment fragment, @NonNull ISelectImageView selectImageView) {
            super(selectImageView);
            this.fragment = fragment;
        }

        @NonNull
        @Override
        protected Context getContext() {
            // Read from the fragment at each call rather than stored, so it reflects the
            // fragment's current attachment.
            return fragment.getContext();
        }

        @Override
        public void selectImage() {
            // The picker is opened with the fragment as host rather than its activity.
            ImageSelectorUtils.open(fragment);
        }

        @Override
        public void selectImageWithCrop() {
            ImageSelectorUtils.openWithCrop(fragment);
        }
    }
}
