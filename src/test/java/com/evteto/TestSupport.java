package com.evteto;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ApiDefine;
import com.evteto.model.entity.api.User;
import com.evteto.model.request.LoginRequest;
import com.evteto.model.storage.AppShared;
import com.evteto.model.storage.LoginShared;
import com.evteto.stub.server.ApiServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the API server stand-in, started once on 127.0.0.1 with a free port, and
 * the way to wait for Retrofit's answers on the main looper.
 */
public final class TestSupport {

    private static ApiServer server;

    private TestSupport() {
    }

    /** The server; ApiDefine's HOST_BASE_URL and POST_URL_PREFIX point at it before ApiClient is first used. */
    public static synchronized ApiServer server() {
        // Synchronized with a null check, so only one server starts and every test in the JVM
        // shares it.
        if (server == null) {
            // Port 0 lets the system choose a free port.
            server = ApiServer.start(0);
            ApiDefine.HOST_BASE_URL = server.getBaseUrl();
            ApiDefine.POST_URL_PREFIX = server.getBaseUrl() + "postDetail.html";
        }
        return server;
    }

    /**
     * The server back at its seed, no user or init data cached from an earlier test, and ButterKnife's
     * debouncer on again (a click whose looper was never idled leaves it off for every later test).
     */
    public static ApiServer fresh() {
        try {
            // The field is reached by name through reflection; if the library renames it, this
            // throws AssertionError.
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        server().reset();
        LoginShared.logout(RuntimeEnvironment.getApplication());
        AppShared.setInitData(RuntimeEnvironment.getApplication(), null);
        // This is the same instance that server() returns, now reset.
        return server;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // Idles once before the first check, so idleUntil(() -> true) simply drains the looper
        // once.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                // The pause gives Retrofit's background threads time to post their answers to the
                // main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks as a user does, then lets the debounced click re-arm. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this drain, the debouncer stays off and the next click is swallowed.
        idleUntil(() -> true);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of a view inside root: a fragment's view, a list row, a dialog's window. */
    public static String text(View root, int id) {
        // Throws NullPointerException when root lacks id, and ClassCastException when that view is
        // not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper until the latest toast says text, as after a server's answer. */
    public static void awaitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs a seed user in through the app's API and stores it as the app does after login. */
    public static User login(String phone, String pwd) throws IOException {
        server();
        // Blocking call on the test thread; a non-2xx answer leaves body() null, so the call
        // throws.
        User user = ApiClient.api.login(new LoginRequest(phone, pwd)).execute().body().getData();
        LoginShared.login(RuntimeEnvironment.getApplication(), user);
        return user;
    }
}
