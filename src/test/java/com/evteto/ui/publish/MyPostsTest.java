/*
 * Robolectric tests of a logged-in user's own post lists. They cover the created list with its
 * manage, modify and delete flow, the signed list split into ongoing and ended tabs, and the
 * shared list. Each test logs in the same user after a reset. Other users' actions are seeded
 * either through ApiClient with another session or by adding rows to the actions table. Screens
 * are chained by hand: the next activity is built from the intent the previous one started, and
 * Steps.returnResult hands the result back so the caller's reload can be asserted.
 */
package com.evteto.ui.publish;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.model.api.client.ApiClient;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.Role;
import com.evteto.model.request.SignPostRequest;
import com.evteto.ui.activity.ManagePostActivity;
import com.evteto.ui.activity.ModifyPostActivity;
import com.evteto.ui.activity.MyCreatePostListActivity;
import com.evteto.ui.activity.MySharePostListActivity;
import com.evteto.ui.activity.MySignPostListActivity;
import com.evteto.ui.activity.RichEditorActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.evteto.TestSupport.assertToast;
import static com.evteto.TestSupport.click;
import static com.evteto.ui.publish.Steps.pickImage;
import static com.evteto.ui.publish.Steps.post;
import static com.evteto.ui.publish.Steps.returnResult;
import static com.evteto.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My created posts and their management, my signed and shared posts. */
@RunWith(RobolectricTestRunner.class)
public class MyPostsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        // Every test acts as this user.
        TestSupport.login("13800000001", "123456");
    }

    @Test
    public void manageMyPostModifyItThenDeleteIt() throws Exception {
        // User 2 signs post 5 with a name and phone, which gives the sign tab a row that shows the
        // phone.
        ApiClient.api.signPost(TestSupport.server().newSession(2),
                new SignPostRequest(5, PostType.cust, 2, Role.user, "小红", "13800000002")).execute();
        MyCreatePostListActivity list = Robolectric.setupActivity(MyCreatePostListActivity.class);
        ListView listView = (ListView) list.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("周末读书会"), loaded((SwipeRefreshLayout) list.findViewById(R.id.refresh_layout), listView));
        listView.getAdapter().getView(0, null, listView).performClick();
        // The manage screen is started for a result, so a deletion there can update this list.
        Intent manageIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        ManagePostActivity manage = Robolectric.buildActivity(ManagePostActivity.class, manageIntent).setup().get();

        // The content loads asynchronously and is shown as plain text.
        TestSupport.idleUntil(() -> text(manage, R.id.tv_content).equals("本期共读《活着》。"));
        // The sign, read, share, like and comment counts, joined by spaces in that order.
        assertEquals("1 1 1 1 2", text(manage, R.id.tv_sign_count) + " " + text(manage, R.id.tv_read_count) + " "
                + text(manage, R.id.tv_share_count) + " " + text(manage, R.id.tv_like_count) + " " + text(manage, R.id.tv_comment_count));
        // On tab 1 the first row shows a phone; on tabs 2 and 3 the phone is hidden, so only names
        // come back.
        assertEquals("小红 13800000002", userRow(manage, 1));
        assertEquals("小明", userRow(manage, 2));
        assertEquals("小红", userRow(manage, 3));

        click(manage, R.id.btn_modify);
        Intent modifyIntent = shadowOf(manage).getNextStartedActivityForResult().intent;
        ModifyPostActivity modify = Robolectric.buildActivity(ModifyPostActivity.class, modifyIntent).setup().get();
        assertEquals("本期共读《活着》。", text(modify, R.id.tv_content));
        click(modify, R.id.btn_add_cover);
        pickImage(modify);
        // The picked cover is saved at once, before Save is pressed, as a URL under the server's
        // upload path.
        assertTrue(post(5).get("coverImage").getAsString().startsWith(TestSupport.server().getBaseUrl() + "upload/"));
        // Empty editor content makes Save refuse with a toast instead of saving.
        edit(modify, "");
        click(modify, R.id.btn_save);
        assertToast("请填写内容");
        edit(modify, "<p>改读《围城》。</p>");
        // The screen shows the text without tags, while the saved post keeps the HTML, as the
        // check after saving shows.
        assertEquals("改读《围城》。", text(modify, R.id.tv_content));
        click(modify, R.id.btn_save);
        TestSupport.idleUntil(modify::isFinishing);
        assertEquals("<p>改读《围城》。</p>", post(5).get("content").getAsString());
        // Hands the finished modify result back so the manage screen shows the new content.
        returnResult(modify, manage, modifyIntent);
        assertEquals("改读《围城》。", text(manage, R.id.tv_content));

        click(manage, R.id.btn_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog deletes the post on the server and finishes the manage screen.
        TestSupport.idleUntil(manage::isFinishing);
        assertNull(post(5));
        returnResult(manage, list, manageIntent);
        // After the result comes back, the list reloads with zero rows.
        assertEquals(0, listView.getAdapter().getCount());
    }

    @Test
    public void mySignedPostsOngoingThenEnded() {
        // Four sign rows by user 1, for admin posts 1 to 4, are written straight into the table.
        for (long id = 1; id <= 4; id++) {
            JsonObject sign = new JsonObject();
            sign.addProperty("postId", id);
            sign.addProperty("postType", "admin");
            sign.addProperty("userId", 1);
            sign.addProperty("type", "sign");
            TestSupport.server().table("actions").add(sign);
        }
        MySignPostListActivity activity = Robolectric.setupActivity(MySignPostListActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        assertEquals("进行中", tabs.getTabAt(0).getText());
        assertEquals("已结束", tabs.getTabAt(1).getText());
        // Two of the four signed posts fall into each tab.
        assertEquals(Arrays.asList("城市夜跑", "亲子农场一日游"), page(activity, 0));
        tabs.getTabAt(1).select();
        assertEquals(Arrays.asList("春季植树", "旧衣回收倡议"), page(activity, 1));
    }

    @Test
    public void mySharedPosts() {
        MySharePostListActivity activity = Robolectric.setupActivity(MySharePostListActivity.class);
        assertEquals(Arrays.asList("周末读书会"), loaded((SwipeRefreshLayout) activity.findViewById(R.id.refresh_layout), (ListView) activity.findViewById(R.id.list_view)));
    }

    /** The titles a post list shows once its refresh is over. */
    private static List<String> loaded(SwipeRefreshLayout refreshLayout, ListView listView) {
        TestSupport.idleUntil(() -> !refreshLayout.isRefreshing());
        List<String> titles = new ArrayList<>();
        // Every row from position 0 is read as a Post.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            titles.add(((Post) listView.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    private static List<String> page(MySignPostListActivity activity, int position) {
        // Uses the FragmentPagerAdapter tag with R.id.view_pager, which matches because the
        // pager's id is that resource id.
        View view = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
        return loaded(view.findViewById(R.id.refresh_layout), view.findViewById(R.id.list_view));
    }

    /** The first row of a manage tab, as shown: name, and the phone where it is visible. */
    private static String userRow(ManagePostActivity manage, int tab) {
        ((TabLayout) manage.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        PagerAdapter pages = ((android.support.v4.view.ViewPager) manage.findViewById(R.id.view_pager)).getAdapter();
        View page = ((android.support.v4.app.FragmentPagerAdapter) pages).getItem(tab).getView();
        ListView listView = page.findViewById(R.id.list_view);
        // Rows arrive asynchronously after the tab is selected.
        TestSupport.idleUntil(() -> listView.getAdapter().getCount() > 0);
        View row = listView.getAdapter().getView(0, null, listView);
        TextView phone = row.findViewById(R.id.tv_phone);
        // The row text is the name plus, only when the phone view is visible, a space and the
        // phone, e.g. 小红 13800000002.
        return text(row, R.id.tv_username) + (phone.getVisibility() == View.VISIBLE ? " " + phone.getText() : "");
    }


    /** Opens the rich editor from the modify screen, leaves the given HTML in it and finishes. */
    private static void edit(ModifyPostActivity modify, String html) throws Exception {
        // Clicking the content opens the rich editor for a result.
        click(modify, R.id.tv_content);
        Intent editIntent = shadowOf(modify).getNextStartedActivityForResult().intent;
        RichEditorActivity editor = Robolectric.buildActivity(RichEditorActivity.class, editIntent).setup().get();
        Steps.typeInEditor(editor, html);
        click(editor, R.id.btn_finish);
        // The modify screen's content updates only when the editor's result is returned to it.
        returnResult(editor, modify, editIntent);
    }
}
