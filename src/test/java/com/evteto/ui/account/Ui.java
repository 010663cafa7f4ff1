package com.evteto.ui.account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evteto.TestSupport;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Small steps shared by the account tests. */
final class Ui {

    private Ui() {
    }

    static <V extends View> V view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Clicks as a user does, then lets the debounced click re-arm. */
    static void click(Activity activity, int id) {
        view(activity, id).performClick();
        TestSupport.idleUntil(() -> true);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static void assertToast(Activity activity, int resId) {
        assertEquals(activity.getString(resId), ShadowToast.getTextOfLatestToast());
    }

    static void awaitToast(String text) {
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
