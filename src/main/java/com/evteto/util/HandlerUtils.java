/*
 * Runs runnables on the main thread, now or after a delay, through one Handler bound to the main
 * looper and shared by every caller.
 */
package com.evteto.util;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

public final class HandlerUtils {

    private HandlerUtils() {
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(@NonNull Runnable r) {
        handler.post(r);
    }

    public static void postDelayed(@NonNull Runnable r, long delayMillis) {
        handler.postDelayed(r, delayMillis);
    }
}
