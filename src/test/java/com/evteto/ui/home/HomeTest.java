/*
 * Robolectric tests of MainActivity's home and discover tabs and the active screens they open,
 * driven by tables read through TestSupport.server(). openHome builds MainActivity, takes the home
 * fragment's view and waits until the first refresh and both banners have loaded, so each test
 * starts from a filled home tab. Tests change a table, then pull or reopen a screen and wait with
 * idleUntil before asserting. ids() turns a ListView's rows after its headers into post ids for
 * compact comparisons.
 */
package com.evteto.ui.home;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.model.entity.api.Post;
import com.evteto.ui.activity.ActiveDetailActivity;
import com.evteto.ui.activity.MainActivity;
import com.evteto.ui.activity.MoreActiveListActivity;
import com.evteto.ui.activity.PostDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static com.evteto.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab, the actives and the discover tab, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Kept so tests can pause and resume the activity and read the intents it started.
     */
    private ActivityController<MainActivity> controller;
    private View home;

    @Before
    public void openHome() {
        TestSupport.fresh();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Position 0 of the main fragment switcher is the home tab.
        home = fragment(0).getView();
        ConvenientBanner<?> activeBanner = home.findViewById(R.id.banner_active);
        ViewPager shakeBanner = home.findViewById(R.id.banner_shake);
        // The list refresh, the active banner's adapter and the shake banner's pages each finish
        // separately, so the wait covers all three before any test asserts.
        TestSupport.idleUntil(() -> !refreshing(home) && activeBanner.getViewPager().getAdapter() != null
                && shakeBanner.getAdapter().getCount() > 0);
    }

    @Test
    public void homeTab() throws Exception {
        ListView list = home.findViewById(R.id.list_view);
        assertEquals("[1, 2, 4, 3]", ids(list).toString()); // admin posts, newest start first
        assertEquals(2, ((ConvenientBanner<?>) home.findViewById(R.id.banner_active)).getViewPager().getAdapter().getCount());
        assertEquals("鲜榨果汁兑换券", text(home, R.id.tv_goods_name));
        assertEquals("共4个", text(home, R.id.btn_more_shake));

        // A new admin post appears after a pull.
        JsonObject post = TestSupport.server().table("posts").get(0).deepCopy();
        post.addProperty("id", 99);
        // The start is 30 days ahead (86400000 ms per day × 30), so the copy has the latest start
        // and must become the first row.
        post.addProperty("startTime", System.currentTimeMillis() + 86400000L * 30);
        TestSupport.server().table("posts").add(post);
        pull(home.findViewById(R.id.refresh_layout));
        // Waiting for five rows, not only for the spinner to stop, shows the new post was actually
        // fetched.
        TestSupport.idleUntil(() -> !refreshing(home) && ids(list).size() == 5);
        assertEquals(99L, (long) ids(list).get(0));

        // Only a merchant sees the QR scan and my goods buttons.
        assertEquals(View.GONE, home.findViewById(R.id.btn_qrcode).getVisibility());
        TestSupport.login("13800000001", "123456");
        // Pausing and resuming re-shows the screen under the new login; only the second account, a
        // merchant, shows both buttons.
        controller.pause().resume();
        assertEquals(View.GONE, home.findViewById(R.id.btn_my_goods).getVisibility());
        TestSupport.login("13900000001", "654321");
        controller.pause().resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_qrcode).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_my_goods).getVisibility());

        // An item opens its detail.
        list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1L, intent.getLongExtra("postId", 0));
        assertEquals("admin", intent.getStringExtra("postType"));
    }

    @Test
    public void actives() {
        // A banner page opens that active with its posts.
        ViewPager pager = ((ConvenientBanner<?>) home.findViewById(R.id.banner_active)).getViewPager();
        // The banner's pages are added after layout, so the first page exists only once the pager
        // has children.
        TestSupport.idleUntil(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        // open() checks the target class, builds the activity from the intent and waits for its
        // refresh to end.
        ActiveDetailActivity detail = open(ActiveDetailActivity.class, shadowOf(controller.get()).getNextStartedActivity());
        assertEquals("周末亲子游", detail.getTitle());
        assertEquals("带上孩子，走进自然", text(detail, R.id.tv_desc));
        assertEquals("[1]", ids((ListView) detail.findViewById(R.id.list_view)).toString());

        // "More" lists the stored actives, each opening its detail.
        home.findViewById(R.id.btn_more_active).performClick();
        MoreActiveListActivity more = open(MoreActiveListActivity.class, shadowOf(controller.get()).getNextStartedActivity());
        ListView list = (ListView) more.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 with id 2 is the second stored active, whose posts are 2 and 4.
        list.performItemClick(null, 1, 2);
        detail = open(ActiveDetailActivity.class, shadowOf(more).getNextStartedActivity());
        assertEquals("城市运动季", detail.getTitle());
        assertEquals("[2, 4]", ids((ListView) detail.findViewById(R.id.list_view)).toString());
    }

    @Test
    public void discoverTab() {
        controller.get().findViewById(R.id.tab_discover).performClick();
        Fragment discover = fragment(1);
        TabLayout tabs = discover.getView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("兴趣小组", tabs.getTabAt(0).getText().toString());
        assertEquals("二手闲置", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // getFragments() may be null before any child fragment is added; both pages exist once the
        // second tab has been selected.
        TestSupport.idleUntil(() -> discover.getChildFragmentManager().getFragments() != null
                && discover.getChildFragmentManager().getFragments().size() == 2);
        View first = page(discover, 0);
        View second = page(discover, 1);
        TestSupport.idleUntil(() -> !refreshing(first) && !refreshing(second));
        ListView list = first.findViewById(R.id.list_view);
        assertEquals("[6, 5]", ids(list).toString()); // user posts of the category, newest first
        assertEquals("[7]", ids(second.findViewById(R.id.list_view)).toString());
        // Adapter position 0 is opened and must carry post 6 as a cust post.
        list.getAdapter().getView(0, null, list).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(6L, intent.getLongExtra("postId", 0));
        assertEquals("cust", intent.getStringExtra("postType"));
    }

    private Fragment fragment(int position) {
        // The tag joins "switcher:", the switcher's view id and the position, so it must match how
        // MainActivity tags its tab fragments.
        return controller.get().getSupportFragmentManager().findFragmentByTag(
                "switcher:" + controller.get().findViewById(R.id.fragment_switcher).getId() + ":" + position);
    }

    private static View page(Fragment discover, int position) {
        // This is the FragmentPagerAdapter tag format, "android:switcher:" plus pager id and
        // position, so only pages the adapter has already added are found.
        return discover.getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + discover.getView().findViewById(R.id.view_pager).getId() + ":" + position).getView();
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The refresh layout is searched for in the whole window, starting from the decor view.
        TestSupport.idleUntil(() -> !refreshing(activity.getWindow().getDecorView()));
        return activity;
    }

    private static boolean refreshing(View root) {
        View layout = root.findViewById(R.id.refresh_layout);
        // A screen without a refresh layout counts as not refreshing, so idleUntil does not wait
        // on it.
        return layout != null && ((SwipeRefreshLayout) layout).isRefreshing();
    }

    private static List<Long> ids(ListView list) {
        List<Long> ids = new ArrayList<>();
        // Starts past the header rows, whose items are not posts.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            ids.add(((Post) list.getAdapter().getItem(i)).getId());
        }
        return ids;
    }

    /** A finger drags the list down and lets go, as a pull to refresh does. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Every event uses the same down time and event time t.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Thirty move events in 20 px steps drag from y 10 to 600; the test relies on this 590 px
        // drag passing the trigger distance.
        for (int y = 20; y <= 600; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 600, 0));
        // The layout starts the refresh when its spinner's settle animation ends; Robolectric runs
        // view animations without telling the view, so the end is reported here.
        Method onAnimationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        onAnimationEnd.setAccessible(true);
        // The spinner is the layout's other child: index 1 when the ListView comes first,
        // otherwise index 0.
        onAnimationEnd.invoke(layout.getChildAt(layout.getChildAt(0) instanceof ListView ? 1 : 0));
    }
}
