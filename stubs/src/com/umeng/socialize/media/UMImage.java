// Stand-in for UMeng social UMImage: the picture attached to a share, from a resource or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {
    private final Bitmap bitmap;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resId = 0;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }

    /**
     * 0 when made from a bitmap.
     */
    public int getResId() {
        return resId;
    }
}
