package com.evteto.ui.publish;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.webkit.WebView;

import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.ui.activity.RichEditorActivity;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the publish screens, as small steps. */
final class Steps {

    /** An 8x8 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mP4sMAGK2IYWhIAHGtzAQuWz1UAAAAASUVORK5CYII=";

    private Steps() {
    }

    /** Answers the image selector the activity just opened with a real PNG file, then waits for the upload. */
    static void pickImage(Activity activity) throws IOException {
        // The activity must already have started the selector for a result; this consumes that
        // request.
        Intent selector = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The file holds real PNG bytes, so code that reads the picked path gets a decodable
        // image.
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), Base64.getDecoder().decode(PNG));
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(file.getPath()));
        // The activity reads the picked paths from "select_result" as a string list, even for one
        // image.
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // The dialog shown right after the result is the upload's. Its closing marks the end of
        // the upload.
        Dialog modal = ShadowDialog.getLatestDialog();
        TestSupport.idleUntil(() -> !modal.isShowing());
    }

    /** What the editor page reports while the user types into it (no script runs under Robolectric). */
    static void typeInEditor(RichEditorActivity editor, String html) throws Exception {
        // The editor page's JavaScript interface is registered as "editor". Calling its onInput
        // directly stands in for the page script.
        Object page = shadowOf((WebView) editor.findViewById(R.id.web_view)).getJavascriptInterface("editor");
        Method onInput = page.getClass().getMethod("onInput", String.class);
        // getMethod finds only public methods, but the interface class itself may not be public,
        // hence setAccessible.
        onInput.setAccessible(true);
        onInput.invoke(page, html);
    }

    /** Hands the result an activity finished with back to the one that started it. */
    static void returnResult(Activity from, Activity to, Intent started) {
        // Sends the finished activity's result code and intent to the starter as the answer to the
        // intent it started.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The date-time picker the activity shows last (platform fragments). */
    static <F extends Fragment> F topFragment(Activity activity) {
        // Showing a dialog fragment commits asynchronously. Running pending transactions puts the
        // just-shown picker last in the list.
        activity.getFragmentManager().executePendingTransactions();
        List<Fragment> fragments = activity.getFragmentManager().getFragments();
        // The cast is unchecked: a wrong picker type fails as a ClassCastException at the caller's
        // assignment.
        @SuppressWarnings("unchecked") F top = (F) fragments.get(fragments.size() - 1);
        return top;
    }

    static JsonObject post(long id) {
        for (JsonObject p : TestSupport.server().table("posts")) {
            if (p.get("id").getAsLong() == id) {
                return p;
            }
        }
        return null;
    }
}
