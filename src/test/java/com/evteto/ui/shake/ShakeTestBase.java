/*
 * A base class for the shake tests. Before each test it resets the stub server and gives
 * MediaPlayer the shake sounds. Its static helpers open the activity another one started, read
 * visibility, step the main looper, fetch the latest dialog and read rows and headers from the
 * sticky list. Started intents are taken with next, which consumes them, so each started activity
 * can be checked only once. openDetail brings these together to reach a detail screen through the
 * list.
 */
package com.evteto.ui.shake;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.model.entity.shake.Goods;
import com.evteto.stub.server.ApiServer;
import com.evteto.ui.activity.ShakeDetailActivity;
import com.evteto.ui.activity.ShakeListActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Server at its seed, no one logged in, and the shake sounds known to MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShakeTestBase {
    /**
     * Set in setUp from TestSupport.fresh(). Subclasses read and edit its tables directly.
     */
    protected ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.fresh();
        // The three raw sounds are read from the resource file by descriptor: one media entry covers them.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw");
        // Robolectric's MediaInfo takes a duration (200 ms) and a preparation delay (0).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("raw"), new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /**
     * Builds whatever class the intent names and runs it through setup. The cast is to the type
     * the caller expects, so a mismatch fails at the caller with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Takes the next started intent off the queue; when none is left it returns null.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
     */
    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * idle runs queued work without moving the clock, while idleFor moves the clock and runs
     * delayed work that falls due.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * This may be a dialog that has already been dismissed, so callers check isShowing.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Waits until the adapter holds exactly count rows.
     */
    static StickyListHeadersAdapter loadedList(Activity activity, int count) {
        StickyListHeadersListView listView = activity.findViewById(R.id.sticky_list_view);
        TestSupport.idleUntil(() -> listView.getAdapter().getCount() == count);
        return listView.getAdapter();
    }

    /**
     * Builds the header view fresh and expects it to be a TextView.
     */
    static String header(Activity activity, StickyListHeadersAdapter adapter, int position) {
        return ((TextView) adapter.getHeaderView(position, null, activity.findViewById(R.id.sticky_list_view))).getText().toString();
    }

    static View row(Activity activity, StickyListHeadersAdapter adapter, int position) {
        return adapter.getView(position, null, activity.findViewById(R.id.sticky_list_view));
    }

    /** As a user: the shake list, the row of that goods, the shake counts, the detail screen. */
    static ShakeDetailActivity openDetail(long goodsId) throws Exception {
        ShakeListActivity list = Robolectric.buildActivity(ShakeListActivity.class).setup().get();
        StickyListHeadersAdapter adapter = loadedList(list, 4);
        // Walks the rows in order until it finds the goods with the given id.
        int position = 0;
        while (((Goods) adapter.getItem(position)).getId() != goodsId) {
            position++;
        }
        row(list, adapter, position).performClick();
        // The tap starts the detail screen only after the shake counts load. peek waits without
        // consuming, and next then takes the intent.
        TestSupport.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = next(list);
        assertEquals(ShakeDetailActivity.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }
}
