/*
 * Helpers that give a swipe-refresh layout the app theme colour and a listener, and start a
 * refresh from code. refresh calls the listener itself, because setRefreshing(true) alone does not
 * invoke onRefresh.
 */
package com.evteto.ui.util;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;

import com.evteto.R;

public final class RefreshUtils {

    private RefreshUtils() {
    }

    public static void init(@NonNull SwipeRefreshLayout layout, @NonNull SwipeRefreshLayout.OnRefreshListener listener) {
        layout.setColorSchemeResources(R.color.app_theme);
        layout.setOnRefreshListener(listener);
    }

    /**
     * Shows the spinner and starts the load at once, as a pull would.
     */
    public static void refresh(@NonNull SwipeRefreshLayout layout, @NonNull SwipeRefreshLayout.OnRefreshListener listener) {
        layout.setRefreshing(true);
        listener.onRefresh();
    }
}
