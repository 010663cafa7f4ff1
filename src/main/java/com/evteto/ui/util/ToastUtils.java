/*
 * Each call to with makes a new instance around the application context, and each show posts a
 * short toast from either a string or a string resource.
 */
package com.evteto.ui.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Short toasts through the application context, so no activity is kept.
 */
public final class ToastUtils {

    private final Context context;

    private ToastUtils(@NonNull Context context) {
        // Any context passed in, even a finishing activity's, is swapped for the application one
        // before use.
        this.context = context.getApplicationContext();
    }

    public static ToastUtils with(@NonNull Context context) {
        return new ToastUtils(context);
    }

    public void show(@NonNull CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void show(@StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
