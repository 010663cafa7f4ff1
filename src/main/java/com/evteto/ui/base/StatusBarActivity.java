package com.evteto.ui.base;

import android.os.Build;
import android.support.annotation.ColorInt;

/**
 * Base for screens that colour the status bar themselves.
 */
public abstract class StatusBarActivity extends BaseActivity {

    /**
     * The window call exists only from Lollipop (API 21); on older devices this does nothing.
     */
    protected void setStatusBarColor(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }
}
