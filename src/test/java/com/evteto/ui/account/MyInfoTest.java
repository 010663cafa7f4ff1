/*
 * Covers the Me tab and the pages for personal details, username, e-mail and about, with the seed
 * user of PHONE logged in before each test. Changes made in the UI are checked twice: in the
 * stored login through LoginShared and in the server's own user record read by serverUser. Pages
 * that the Me tab opens are checked by the class name of the next started intent, not by building
 * them.
 */
package com.evteto.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.model.entity.api.Sex;
import com.evteto.model.storage.LoginShared;
import com.evteto.ui.activity.AboutActivity;
import com.evteto.ui.activity.MainActivity;
import com.evteto.ui.activity.ModifyEmailActivity;
import com.evteto.ui.activity.ModifyUsernameActivity;
import com.evteto.ui.activity.MyCreatePostListActivity;
import com.evteto.ui.activity.MyDetailActivity;
import com.evteto.ui.activity.MyPrizeListActivity;
import com.evteto.ui.activity.MySharePostListActivity;
import com.evteto.ui.activity.MySignPostListActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.yancy.imageselector.ImageSelector;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static com.evteto.ui.account.Ui.assertToast;
import static com.evteto.TestSupport.awaitToast;
import static com.evteto.TestSupport.click;
import static com.evteto.TestSupport.text;
import static com.evteto.TestSupport.type;
import static com.evteto.ui.account.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me tab, my details, modify username and email, about. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    private static final String PHONE = "13800000002";

    @Before
    public void setUp() throws Exception {
        // fresh clears any stored login, so logging in afterwards leaves exactly this user stored.
        TestSupport.fresh();
        TestSupport.login(PHONE, "123456");
    }

    private static JsonObject serverUser() {
        // The server's current record for the user as JSON, so the tests see what a save actually
        // sent.
        return TestSupport.server().userByPhone(PHONE);
    }

    private static String started(Activity activity) {
        // Consumes the next started intent and fails with a NullPointerException when the click
        // started nothing.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void meTabShowsUserAndOpensPages() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.tab_me);
        // The expected values are those of the seed user for PHONE.
        assertEquals("小红", text(main, R.id.tv_name));
        assertEquals("女", text(main, R.id.tv_sex));
        assertEquals("我的邀请码：XH0002", text(main, R.id.tv_promo_code));

        int[] buttons = {R.id.btn_my_info, R.id.btn_my_create, R.id.btn_my_sign, R.id.btn_my_share, R.id.btn_my_prize, R.id.btn_about};
        Class<?>[] pages = {MyDetailActivity.class, MyCreatePostListActivity.class, MySignPostListActivity.class,
                MySharePostListActivity.class, MyPrizeListActivity.class, AboutActivity.class};
        // Each click consumes exactly one started intent, so buttons and pages must stay paired by
        // index.
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            assertEquals(pages[i].getName(), started(main));
        }

        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // A package with this name is registered as installed before the share button is clicked;
        // the first item of the dialog that opens is then chosen.
        shadowOf(main.getPackageManager()).installPackage(weixin);
        click(main, R.id.btn_share_to_friend);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The last entry of ShareAction.SHARED is the action this click built, and its title
        // should be the app name.
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(main.getString(R.string.app_name), shared.getTitle());
    }

    @Test
    public void myDetailsEditAndLogout() throws Exception {
        MyDetailActivity detail = Robolectric.setupActivity(MyDetailActivity.class);
        assertEquals("小红", text(detail, R.id.tv_username));
        assertEquals("女", text(detail, R.id.tv_sex));
        assertEquals(PHONE, text(detail, R.id.tv_phone));
        String unset = detail.getString(R.string.unset);
        // Birthday and e-mail start with the unset placeholder for this seed user.
        assertEquals(unset, text(detail, R.id.tv_birthday));
        assertEquals(unset, text(detail, R.id.tv_email));
        click(detail, R.id.btn_phone);
        assertToast(detail, R.string.phone_can_not_modify);

        click(detail, R.id.btn_sex);
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of the sex list is 男; the server stores it as "1" and the local copy as Sex.male.
        sexes.performItemClick(sexes.getChildAt(0), 0, 0);
        TestSupport.idleUntil(() -> "男".equals(text(detail, R.id.tv_sex)));
        assertEquals("1", serverUser().get("sex").getAsString());
        assertEquals(Sex.male, LoginShared.getSex(detail));

        click(detail, R.id.btn_birthday);
        DatePickerDialog picker = (DatePickerDialog) detail.getFragmentManager().findFragmentByTag("DatePickerDialog");
        // Month 4 is shown as 05, so months count from zero here; clicking OK on the dialog
        // confirms the pick.
        picker.onDayOfMonthSelected(1995, 4, 20);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        TestSupport.idleUntil(() -> "1995-05-20".equals(text(detail, R.id.tv_birthday)));
        // The server holds the birthday as milliseconds at the start of that day in the default
        // time zone.
        assertEquals(new LocalDate(1995, 5, 20).toDateTimeAtStartOfDay().getMillis(), serverUser().get("birthday").getAsLong());

        click(detail, R.id.btn_avatar);
        ShadowActivity.IntentForResult selector = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ImageSelector.IMAGE_REQUEST_CODE, selector.requestCode);
        // A real 64 by 64 PNG is written to the cache, and its path is returned in the
        // select_result list extra of the result intent.
        File image = new File(detail.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(detail).receiveResult(selector.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(image.getPath()))));
        awaitToast(detail.getString(R.string.avatar_modify_success));
        // After the upload, the stored image path must equal the one on the server.
        assertEquals(serverUser().get("imagePath").getAsString(), LoginShared.getImagePath(detail));

        click(detail, R.id.btn_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the logout dialog clears the stored user; the page then starts MainActivity
        // at position 0.
        TestSupport.idleUntil(() -> LoginShared.getUser(detail) == null);
        assertToast(detail, R.string.logout_success);
        Intent main = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("position", -1));
    }

    @Test
    public void modifyUsernameAndEmail() {
        Activity modify = Robolectric.setupActivity(ModifyUsernameActivity.class);
        assertEquals("小红", text(modify, R.id.edt_username));
        // Clearing empties the field and hides the clear button itself.
        click(modify, R.id.btn_clear_username);
        assertEquals("", text(modify, R.id.edt_username));
        assertFalse(view(modify, R.id.btn_clear_username).isShown());
        // An empty nickname is refused at once with a toast.
        click(modify, R.id.btn_save);
        assertToast(modify, R.string.nickname_should_not_be_empty);
        type(modify, R.id.edt_username, "红红");
        click(modify, R.id.btn_save);
        TestSupport.idleUntil(modify::isFinishing);
        assertEquals("红红", LoginShared.getUsername(modify));
        assertEquals("红红", serverUser().get("username").getAsString());

        Activity email = Robolectric.setupActivity(ModifyEmailActivity.class);
        // The seed user has no e-mail, so the field starts empty.
        assertEquals("", text(email, R.id.edt_email));
        click(email, R.id.btn_save);
        assertToast(email, R.string.email_should_not_be_empty);
        type(email, R.id.edt_email, "xiaohong");
        // The clear button shows as soon as the field has text.
        assertTrue(view(email, R.id.btn_clear_email).isShown());
        click(email, R.id.btn_save);
        // Text without an @ part fails the format check locally.
        assertToast(email, R.string.email_format_error);
        type(email, R.id.edt_email, "xiaohong@example.com");
        click(email, R.id.btn_save);
        TestSupport.idleUntil(email::isFinishing);
        assertEquals("xiaohong@example.com", LoginShared.getEmail(email));
        assertEquals("xiaohong@example.com", serverUser().get("email").getAsString());
    }

    @Test
    public void aboutShowsVersion() {
        Activity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("版本 1.2.0", text(about, R.id.tv_version));
    }
}
