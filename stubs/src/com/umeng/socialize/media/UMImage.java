// Stand-in for UMeng social UMImage: the picture attached to a share; nothing is kept, as no share leaves the device.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
