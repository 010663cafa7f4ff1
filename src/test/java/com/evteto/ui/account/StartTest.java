/*
 * Robolectric tests of the launch screen's routing, its load error message, the guide pager and
 * the main tabs, each starting from TestSupport.fresh(). launch() builds LaunchActivity, waits
 * until it finishes and returns the class of the activity it started. Calling it twice therefore
 * shows the first run going to the guide and a later run going straight to main. To make the
 * initial load fail, a malformed category row is added to the server's table, then removed in
 * finally.
 */
package com.evteto.ui.account;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.model.storage.AppShared;
import com.evteto.ui.activity.CreatePostActivity;
import com.evteto.ui.activity.GuideActivity;
import com.evteto.ui.activity.LaunchActivity;
import com.evteto.ui.activity.LoginActivity;
import com.evteto.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static com.evteto.ui.account.Ui.assertToast;
import static com.evteto.TestSupport.click;
import static com.evteto.TestSupport.text;
import static com.evteto.ui.account.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up, the guide pages and the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Runs before every test, so the first launch counts as a first start and no user is
        // logged in when the tabs are tried.
        TestSupport.fresh();
    }

    private static String launch() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // LaunchActivity decides asynchronously, so the started intent is read only once the
        // activity has finished itself.
        TestSupport.idleUntil(launch::isFinishing);
        // getNextStartedActivity takes the intent off Robolectric's queue, so each launch() call
        // reads only its own start.
        return shadowOf(launch).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartShowsGuideThenMain() {
        assertEquals(GuideActivity.class.getName(), launch());
        // By the end of the first launch, the init data must already be stored, checked here
        // through its first custom category.
        assertEquals("兴趣小组", AppShared.getInitData(RuntimeEnvironment.getApplication()).getCustCategoryList().get(0).getName());
        // A second launch in the same test finds the first start recorded and skips the guide.
        assertEquals(MainActivity.class.getName(), launch());
    }

    @Test
    public void failedLoadShowsMessage() {
        JsonObject broken = new JsonObject();
        // A nested object where a plain value is expected makes the category list unusable; the
        // test expects the message in tv_message and the activity to stay open.
        broken.add("type", new JsonObject());
        List<JsonObject> categories = TestSupport.server().table("categories");
        categories.add(broken);
        try {
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            TestSupport.idleUntil(() -> !text(launch, R.id.tv_message).isEmpty());
            assertEquals("请求参数错误", text(launch, R.id.tv_message));
            assertFalse(launch.isFinishing());
        } finally {
            // Runs even when an assertion fails, so the broken row does not stay in the table.
            categories.remove(broken);
        }
    }

    @Test
    public void guidePagesLeadToMain() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        ViewPager pager = view(guide, R.id.view_pager);
        int count = pager.getAdapter().getCount();
        // Each click on the current page must advance by exactly one, so page i is current on pass
        // i; the click on the last page ends the guide.
        for (int i = 0; i < count; i++) {
            assertEquals(i, pager.getCurrentItem());
            currentPage(pager).performClick();
            // Lets the page change posted by the click run before the next position check.
            TestSupport.idleUntil(() -> true);
        }
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    private static View currentPage(ViewPager pager) {
        // A ViewPager's child index need not equal page position, so the current page is found by
        // matching its TextView text against the title in R.array.guide_pages.
        String title = pager.getResources().getStringArray(R.array.guide_pages)[pager.getCurrentItem()];
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((TextView) pager.getChildAt(i)).getText().equals(title)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no current page");
    }

    @Test
    public void tabsSwitchAndAskForLogin() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.tab_discover);
        assertTrue(((CheckedTextView) view(main, R.id.tab_discover)).isChecked());

        click(main, R.id.tab_publish);
        // Without a login, the publish tab shows a toast, does not stay checked, and asks
        // LoginActivity for a result with request code 2.
        assertToast(main, R.string.please_login_first);
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(2, login.requestCode);
        assertFalse(((CheckedTextView) view(main, R.id.tab_publish)).isChecked());

        TestSupport.login("13800000001", "123456");
        // The login is stored before the result is delivered, so the return lands as a logged-in
        // user and the publish tab gets checked.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertTrue(((CheckedTextView) view(main, R.id.tab_publish)).isChecked());
        click(main, R.id.btn_create_post);
        assertEquals(CreatePostActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(main, R.id.tab_me);
        assertTrue(((CheckedTextView) view(main, R.id.tab_me)).isChecked());
        click(main, R.id.tab_home);
        assertTrue(((CheckedTextView) view(main, R.id.tab_home)).isChecked());

        // The first back press only warns with a toast; a second press right after finishes the
        // activity.
        main.onBackPressed();
        assertToast(main, R.string.press_back_again_to_exit);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
