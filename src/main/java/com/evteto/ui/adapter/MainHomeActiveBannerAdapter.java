/*
 * Creates the image pages of a ConvenientBanner that shows activities as cover images. The banner
 * asks for a holder and calls createView once, then UpdateUI with each Active it displays. A tap
 * on the image opens that Active's detail screen.
 */
package com.evteto.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evteto.model.entity.api.Active;
import com.evteto.ui.activity.ActiveDetailActivity;
import com.evteto.ui.util.ActivityUtils;
import com.evteto.ui.util.GlideUtils;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

public class MainHomeActiveBannerAdapter implements CBViewHolderCreator<MainHomeActiveBannerAdapter.ImageHolderView> {
    @Override
    public ImageHolderView createHolder() {
        return new ImageHolderView();
    }

    public class ImageHolderView implements Holder<Active>, View.OnClickListener {
        private Context context;
        private ImageView imageView;
        private Active active;

        @Override
        public View createView(Context context) {
            // Stored so onClick can start the detail screen. Both here and in UpdateUI, the
            // context is cast to Activity.
            this.context = context;
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(this);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Active data) {
            active = data;
            // The image load is skipped when the activity is no longer alive, but active is still
            // recorded above so a later tap opens the right item.
            if (ActivityUtils.isAlive((Activity) context)) {
                GlideUtils.load(context, active.getCoverImage()).into(imageView);
            }
        }

        @Override
        public void onClick(View v) {
            // active is null until the first UpdateUI, so a tap before then does nothing.
            if (active != null) {
                ActiveDetailActivity.start((Activity) context, active);
            }
        }
    }
}
