package com.evteto.ui.util;

import android.app.Activity;
import android.os.Build;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * False for null, finishing or destroyed activities, so late callbacks leave them alone.
     */
    public static boolean isAlive(Activity activity) {
        // isDestroyed exists only from API 17; below that only isFinishing is checked.
        return activity != null && !activity.isFinishing()
                && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }
}
