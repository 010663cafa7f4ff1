/*
 * Drives the create-post screen as a user would. The test presses publish with each required field
 * missing and reads the toast, then fills the cover, the rich-text body and the advanced event
 * fields in the order the checks ask for them. It then inspects the post the stub server stored,
 * and the sharing buttons on the success screen. The body editor is a separate activity: its
 * result is handed back with Steps.returnResult, and every image pick is answered with
 * Steps.pickImage. setUp runs before each test, so each one starts from TestSupport.fresh() with
 * the same account logged in.
 */
package com.evteto.ui.publish;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.ui.activity.CreatePostActivity;
import com.evteto.ui.activity.CreatePostSuccessActivity;
import com.evteto.ui.activity.PostDetailActivity;
import com.evteto.ui.activity.RichEditorActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.evteto.TestSupport.assertToast;
import static com.evteto.TestSupport.click;
import static com.evteto.ui.publish.Steps.pickImage;
import static com.evteto.TestSupport.text;
import static com.evteto.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a post, and the success screen. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * Runs before every test so that server data and the login never carry over from an earlier
     * test.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.login("13800000001", "123456");
    }

    @Test
    public void publishAdvancedPostThenShareIt() throws Exception {
        // The order of the toasts below is the order the screen checks fields in: first the title,
        // then the details.
        CreatePostActivity activity = Robolectric.setupActivity(CreatePostActivity.class);
        click(activity, R.id.btn_publish);
        assertToast("请填写标题");
        type(activity, R.id.edt_title, "周日徒步");
        click(activity, R.id.btn_publish);
        assertToast("请填写详情");

        // pickImage answers the most recent activity started for result, so it has to come
        // straight after the click that opens the image selector.
        click(activity, R.id.btn_add_cover);
        pickImage(activity);

        click(activity, R.id.tv_content);
        // The editor is built from the very intent the screen started, so it sees the same extras
        // and the result can later be matched to the request.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        RichEditorActivity editor = Robolectric.buildActivity(RichEditorActivity.class, edit).setup().get();
        // No script runs under Robolectric, so typeInEditor calls the page's onInput bridge
        // directly with the HTML the user would have produced.
        Steps.typeInEditor(editor, "<p>山里走走</p>");
        click(editor, R.id.button_image);
        pickImage(editor);
        click(editor, R.id.btn_finish);
        // The editor's result code and data go back under the original intent; the summary field
        // then shows the text without its tags.
        Steps.returnResult(editor, activity, edit);
        assertEquals("山里走走", text(activity, R.id.tv_content));

        // With the advanced part open, publish adds four more checks in a fixed order: location,
        // start time, end time and then the enrolment deadline.
        click(activity, R.id.btn_advanced);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_advanced).getVisibility());
        click(activity, R.id.btn_publish);
        assertToast("请填写活动地点");
        type(activity, R.id.edt_location, "西山");
        click(activity, R.id.btn_publish);
        assertToast("请设置开始时间");
        // All days are relative to now: the deadline is today plus 1 day, the start plus 2 and the
        // end plus 3. That is what lets the enrollTime < startTime < endTime checks further down
        // pass.
        DateTime today = DateTime.now();
        pickDay(activity, R.id.btn_start_time, today.plusDays(2));
        click(activity, R.id.btn_publish);
        assertToast("请设置结束时间");
        pickDay(activity, R.id.btn_end_time, today.plusDays(3));
        click(activity, R.id.btn_publish);
        assertToast("请设置报名截止时间");
        pickDay(activity, R.id.btn_enroll_time, today.plusDays(1));
        // Only the date part is compared, in yyyy-MM-dd form followed by a space, because the time
        // after it is whatever the time picker kept.
        assertTrue(text(activity, R.id.tv_enroll_time).startsWith(today.plusDays(1).toString("yyyy-MM-dd ")));

        click(activity, R.id.btn_publish);
        // Publishing is asynchronous, so the test waits for the screen to finish before it reads
        // the activity that was started.
        TestSupport.idleUntil(activity::isFinishing);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatePostSuccessActivity.class.getName(), success.getComponent().getClassName());
        List<JsonObject> posts = TestSupport.server().table("posts");
        // The newest post is the last row of the posts table.
        JsonObject post = posts.get(posts.size() - 1);
        // Both the cover and the image inserted in the editor must have been uploaded, so both
        // URLs have to start with the server's upload/ path.
        String upload = TestSupport.server().getBaseUrl() + "upload/";
        assertEquals("周日徒步", post.get("title").getAsString());
        assertEquals("西山", post.get("location").getAsString());
        assertTrue(post.get("coverImage").getAsString().startsWith(upload));
        assertTrue(post.get("content").getAsString().startsWith("<p>山里走走</p><img src=\"" + upload));
        assertTrue(post.get("enrollTime").getAsLong() < post.get("startTime").getAsLong());
        assertTrue(post.get("startTime").getAsLong() < post.get("endTime").getAsLong());

        // The WeChat package is registered and SHARED is emptied before the success screen is
        // built, so indexes 0 and 1 below are exactly the two shares made here.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ShareAction.SHARED.clear();
        CreatePostSuccessActivity done = Robolectric.buildActivity(CreatePostSuccessActivity.class, success).setup().get();
        click(done, R.id.btn_share_to_wechat);
        click(done, R.id.btn_share_to_circle);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.SHARED.get(1).getPlatform());
        // This reads shareCount from the same post object fetched above, so it relies on the
        // server updating that row in place. Two share reports bring the count to 2.
        TestSupport.idleUntil(() -> post.get("shareCount").getAsInt() == 2);
        click(done, R.id.btn_top);
        assertToast("这里还没实现");
        click(done, R.id.btn_detail);
        assertEquals(PostDetailActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks a day in the date picker and keeps the time picker's time, as a user pressing OK twice. */
    private static void pickDay(CreatePostActivity activity, int button, DateTime day) {
        click(activity, button);
        // The date picker is the last fragment added to the activity.
        DatePickerDialog date = Steps.topFragment(activity);
        // Joda months run from 1 to 12 but the picker's months start at 0, so March (3) is passed
        // as 2.
        date.onDayOfMonthSelected(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        date.getDialog().findViewById(R.id.ok).performClick();
        // Pressing OK on the date picker opens the time picker, which becomes the topmost
        // fragment. Its OK keeps the time it starts with.
        TimePickerDialog time = Steps.topFragment(activity);
        time.getDialog().findViewById(R.id.ok).performClick();
        TestSupport.idleUntil(() -> true);
    }
}
