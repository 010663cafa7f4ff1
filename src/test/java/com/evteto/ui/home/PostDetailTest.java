/*
 * A single ordered Robolectric scenario over PostDetailActivity. It opens admin post 1 and covers
 * login gating, liking, comment paging and posting, the sign-up dialog and sharing, then opens
 * post 2 to check closed sign-up. The steps share state and must run in this order. Comments are
 * seeded through ApiClient with another user's session before opening. The login happens only
 * after the gated clicks. Later checks read rows that earlier actions wrote to the server's
 * actions table. open() stores the activity in the field that view(), text() and comments() read.
 */
package com.evteto.ui.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.model.api.client.ApiClient;
import com.evteto.model.entity.api.Comment;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.request.CreateCommentRequest;
import com.evteto.stub.server.ApiServer;
import com.evteto.ui.activity.LoginActivity;
import com.evteto.ui.activity.PostDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The post detail screen against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    /**
     * Replaced by each open(), so the helpers always read the latest screen.
     */
    private PostDetailActivity activity;

    @Test
    public void postDetail() throws Exception {
        ApiServer server = TestSupport.fresh();
        // The extra comments are created through the same API call the app uses, under a session
        // for user 2.
        String session = server.newSession(2);
        for (int i = 0; i < 20; i++) { // 23 comments in all, so a second page is there to load
            ApiClient.api.createComment(session, new CreateCommentRequest(2, 1, PostType.admin, 0, "第" + i + "条")).execute();
        }
        open(1);
        assertEquals(ApiClient.getPostDetailUrl(1, PostType.admin), shadowOf((WebView) view(R.id.web_view)).getLastLoadedUrl());
        assertEquals("评论（23）", text(R.id.tv_comment_count));
        // The first page holds 20 of the 23 comments.
        assertEquals(20, comments().getCount());

        // Actions ask for login first.
        for (int id : new int[]{R.id.btn_like, R.id.btn_send, R.id.btn_share}) {
            // Each gated button shows the toast and starts LoginActivity for a result;
            // getNextStartedActivityForResult consumes that intent, so each pass reads its own.
            click(view(id));
            TestSupport.assertToast("请先登录");
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
        TestSupport.login("13800000001", "123456");
        // The login is stored before the result arrives, so the screen reloads as a logged-in user
        // and fills in the like count.
        shadowOf(activity).receiveResult(new Intent(activity, LoginActivity.class), Activity.RESULT_OK, null);
        CheckedTextView like = (CheckedTextView) view(R.id.btn_like);
        TestSupport.idleUntil(() -> like.getText().length() > 0);
        assertEquals("我要报名", text(R.id.btn_sign));

        // Like once: the count goes up and the button is disabled.
        assertEquals("1", like.getText().toString());
        // A like raises the count from 1 to 2 and disables the button once the reply is handled,
        // so waiting on isEnabled waits for that reply.
        click(like);
        TestSupport.idleUntil(() -> !like.isEnabled());
        assertEquals("2", like.getText().toString());
        assertTrue(like.isChecked());

        // Comments: the next page loads after the last id, empty input is refused, a new one shows.
        ListView list = (ListView) view(R.id.list_view);
        list.setSelection(list.getCount() - 2); // the last comment; the footer below it loads more
        // Reaching the footer loads the remaining 3 comments: 20 + 3 = 23.
        TestSupport.idleUntil(() -> comments().getCount() == 23);
        // Clicked with empty input, so only the toast is expected and the count stays 23.
        click(view(R.id.btn_send));
        TestSupport.assertToast("评论内容不能为空");
        ((EditText) view(R.id.edt_input)).setText("需要带水吗？");
        click(view(R.id.btn_send));
        TestSupport.idleUntil(() -> comments().getCount() == 24);
        // The new comment is appended at index 23, after the 23 loaded, and the header count
        // follows to 24.
        assertEquals("需要带水吗？", ((Comment) comments().getItem(23)).getContent());
        assertEquals("评论（24）", text(R.id.tv_comment_count));

        // Sign up through the form, with its input messages.
        click(view(R.id.btn_sign));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edt_name);
        EditText phone = dialog.findViewById(R.id.edt_phone);
        // Each row holds a name, a phone and the expected toast: empty name, empty phone, then a
        // 7-digit phone.
        String[][] inputs = {{"", "13800000001", "姓名不能为空"}, {"小明", "", "手机号不能为空"}, {"小明", "1380000", "手机号格式不正确"}};
        for (String[] input : inputs) {
            name.setText(input[0]);
            phone.setText(input[1]);
            click(dialog.findViewById(R.id.btn_confirm));
            TestSupport.assertToast(input[2]);
        }
        // The name keeps 小明 from the last row, so only the phone needs a valid value.
        phone.setText("13800000001");
        click(dialog.findViewById(R.id.btn_confirm));
        TestSupport.idleUntil(() -> !dialog.isShowing());
        assertEquals("我已报名", text(R.id.btn_sign));
        assertFalse(view(R.id.btn_sign).isEnabled());
        // The sign row saved on the server carries the phone typed into the dialog.
        assertEquals("13800000001", action(server, "sign").get("custPhone").getAsString());

        // Share reaches the server.
        click(view(R.id.btn_share));
        // Sharing shows nothing on screen, so the test waits for its row in the actions table.
        TestSupport.idleUntil(() -> action(server, "share") != null);

        // Past its enrol time a post closes sign-up.
        open(2);
        // The sign button becomes visible only once post 2's detail has loaded.
        TestSupport.idleUntil(() -> view(R.id.btn_sign).getVisibility() == View.VISIBLE);
        assertEquals("报名截止", text(R.id.btn_sign));
        assertFalse(view(R.id.btn_sign).isEnabled());
    }

    private void open(long postId) {
        Application app = RuntimeEnvironment.getApplication();
        // start() is called with the application, so the intent it builds is read back from the
        // application's shadow to build the activity.
        PostDetailActivity.start(app, postId, PostType.admin);
        activity = Robolectric.buildActivity(PostDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestSupport.idleUntil(() -> !((SwipeRefreshLayout) view(R.id.refresh_layout)).isRefreshing());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return TestSupport.text(activity, id);
    }

    private ListAdapter comments() {
        // The list wraps its adapter to add header and footer views; counts and items come from
        // the wrapped adapter, so only comments are counted.
        return ((HeaderViewListAdapter) ((ListView) view(R.id.list_view)).getAdapter()).getWrappedAdapter();
    }

    /** Clicks are debounced until the main looper runs again. */
    private static void click(View view) {
        view.performClick();
        TestSupport.idleUntil(() -> true);
    }

    private static JsonObject action(ApiServer server, String type) {
        for (JsonObject a : server.table("actions")) {
            // Only rows for post 1 and user 1 match, and the first match is returned; null means
            // the action is not recorded yet.
            if (a.get("postId").getAsLong() == 1 && a.get("userId").getAsLong() == 1 && a.get("type").getAsString().equals(type)) {
                return a;
            }
        }
        return null;
    }
}
