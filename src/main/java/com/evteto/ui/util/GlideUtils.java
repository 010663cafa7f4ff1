/*
 * Turns image paths into full URLs and starts Glide load requests for them. Each load overload
 * first passes its path through getImagePathCompat, so null, empty, relative and absolute paths
 * all become one string before Glide sees it. The overloads differ only in which Glide.with scope
 * the request is tied to: a Context, an Activity, a support FragmentActivity, or a platform or
 * support Fragment.
 */
package com.evteto.ui.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.evteto.model.api.client.ApiDefine;

public final class GlideUtils {

    private GlideUtils() {
    }


    public static String getImagePathCompat(@Nullable String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = "";
        } else if (!(imagePath.startsWith("http://") || imagePath.startsWith("https://"))) {
            // Relative paths are resolved against the upload server
            imagePath = ApiDefine.IMAGE_BASE_URL + imagePath;
        }
        return imagePath;
    }


    public static DrawableTypeRequest<String> load(@NonNull Context context, @Nullable String imagePath) {
        return Glide.with(context).load(getImagePathCompat(imagePath));
    }


    public static DrawableTypeRequest<String> load(@NonNull Activity activity, @Nullable String imagePath) {
        return Glide.with(activity).load(getImagePathCompat(imagePath));
    }


    public static DrawableTypeRequest<String> load(@NonNull FragmentActivity activity, @Nullable String imagePath) {
        return Glide.with(activity).load(getImagePathCompat(imagePath));
    }


    public static DrawableTypeRequest<String> load(@NonNull Fragment fragment, @Nullable String imagePath) {
        return Glide.with(fragment).load(getImagePathCompat(imagePath));
    }


    public static DrawableTypeRequest<String> load(@NonNull android.support.v4.app.Fragment fragment, @Nullable String imagePath) {
        return Glide.with(fragment).load(getImagePathCompat(imagePath));
    }
}
