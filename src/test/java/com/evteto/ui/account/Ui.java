/*
 * Helpers for the account tests: view() returns a view typed by the caller's target type, and
 * assertToast checks a toast given by string resource.
 */
package com.evteto.ui.account;

import android.app.Activity;
import android.view.View;

import com.evteto.TestSupport;

/** Small steps shared by the account tests. */
final class Ui {

    private Ui() {
    }

    static <V extends View> V view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static void assertToast(Activity activity, int resId) {
        TestSupport.assertToast(activity.getString(resId));
    }
}
