/*
 * Drives the login, registration and password-reset screens against the test API server: each test
 * fills fields, clicks, and checks toasts, the stored login and which activity starts next. Local
 * validation toasts are checked right after a click, while answers that come from the server are
 * waited for with awaitToast or idleUntil.
 */
package com.evteto.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.model.storage.LoginShared;
import com.evteto.ui.activity.ForgotPwdActivity;
import com.evteto.ui.activity.LoginActivity;
import com.evteto.ui.activity.RegisterActivity;
import com.evteto.ui.activity.ResetPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.evteto.ui.account.Ui.assertToast;
import static com.evteto.TestSupport.awaitToast;
import static com.evteto.TestSupport.click;
import static com.evteto.TestSupport.text;
import static com.evteto.TestSupport.type;
import static com.evteto.ui.account.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, forgot password. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    @Before
    public void setUp() {
        // Resets the server data, the stored login and init data, and the click debouncer before
        // each test, so no test depends on another's order.
        TestSupport.fresh();
    }

    private static void login(LoginActivity login, String phone, String pwd) {
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_pwd, pwd);
        click(login, R.id.btn_login);
    }

    @Test
    public void logIn() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The toasts show the order of the checks: phone empty, then phone format, then password
        // empty; the 10-digit number fails the format check and the 11-digit one passes it.
        login(login, "", "");
        assertToast(login, R.string.phone_should_not_be_empty);
        login(login, "1380000000", "123456");
        assertToast(login, R.string.phone_format_error);
        login(login, "13800000001", "");
        assertToast(login, R.string.password_should_not_be_empty);
        // A wrong password reaches the server, so the test waits for its toast instead of
        // asserting at once.
        login(login, "13800000001", "654321");
        awaitToast(login.getString(R.string.password_error));

        type(login, R.id.edt_pwd, "123456");
        synchronized (TestSupport.server()) { // the server answers only after the cancel
            // The click starts the request and shows a progress dialog; the test expects canceling
            // that dialog to drop the login.
            view(login, R.id.btn_login).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            progress.cancel();
            TestSupport.idleUntil(() -> true);
        }
        // After the lock is released the server's answer has time to arrive and the idle delivers
        // it; the asserts check that a canceled login stores no user and keeps the screen open.
        Thread.sleep(300);
        TestSupport.idleUntil(() -> true);
        assertNull(LoginShared.getUser(login));
        assertFalse(login.isFinishing());

        login(login, "13800000001", "123456");
        TestSupport.idleUntil(login::isFinishing);
        // A successful login finishes with RESULT_OK and stores the seed user named 小明.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("小明", LoginShared.getUsername(login));
        assertToast(login, R.string.login_success);
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Register is started for a result, so its outcome comes back to this login screen later.
        click(login, R.id.btn_register);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started.intent).setup().get();

        assertFalse(view(register, R.id.btn_register).isEnabled());
        click(register, R.id.cb_license);
        assertTrue(view(register, R.id.btn_register).isEnabled());

        click(register, R.id.btn_send_sms_code);
        assertToast(register, R.string.phone_should_not_be_empty);
        type(register, R.id.edt_phone, "1370000");
        click(register, R.id.btn_send_sms_code);
        assertToast(register, R.string.phone_format_error);
        String phone = "13700000001";
        type(register, R.id.edt_phone, phone);
        click(register, R.id.btn_send_sms_code);
        // Waits until the send button turns disabled, which starts a countdown whose first label
        // is "重新发送（59）".
        TestSupport.idleUntil(() -> !view(register, R.id.btn_send_sms_code).isEnabled());
        assertEquals("重新发送（59）", text(register, R.id.btn_send_sms_code));
        // Advancing the looper clock by 60 seconds runs the whole countdown, after which the
        // button is enabled again with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(view(register, R.id.btn_send_sms_code).isEnabled());
        assertEquals(register.getString(R.string.send_sms_code), text(register, R.id.btn_send_sms_code));

        String code = TestSupport.server().getSmsCode(phone);
        type(register, R.id.edt_pwd, "abc123");
        type(register, R.id.edt_promo_code, "XM0001");
        // Five digits fail the length check before any request is made.
        type(register, R.id.edt_sms_code, "12345");
        click(register, R.id.btn_register);
        assertToast(register, R.string.sms_code_should_6_length);
        // Picks a six-digit code that surely differs from the issued one, so the server rejects
        // it.
        type(register, R.id.edt_sms_code, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.btn_register);
        awaitToast("验证码错误");
        type(register, R.id.edt_sms_code, code);
        click(register, R.id.btn_register);
        TestSupport.idleUntil(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // Hands register's result intent back to the login screen, which fills in the new phone
        // number.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals(phone, text(login, R.id.edt_phone));
        type(login, R.id.edt_pwd, "abc123");
        click(login, R.id.btn_login);
        TestSupport.idleUntil(login::isFinishing);
        assertEquals(phone, LoginShared.getPhone(login));
    }

    @Test
    public void forgotPasswordThenReset() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.btn_forgot_pwd);
        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        String phone = "13800000002";
        type(forgot, R.id.edt_phone, phone);
        click(forgot, R.id.btn_next_step);
        assertToast(forgot, R.string.sms_code_should_not_be_empty);
        click(forgot, R.id.btn_send_sms_code);
        TestSupport.idleUntil(() -> !view(forgot, R.id.btn_send_sms_code).isEnabled());
        type(forgot, R.id.edt_sms_code, TestSupport.server().getSmsCode(phone));
        click(forgot, R.id.btn_next_step);
        // With the code the server issued, the forgot screen finishes and starts ResetPwdActivity.
        TestSupport.idleUntil(forgot::isFinishing);

        Intent next = shadowOf(forgot).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), next.getComponent().getClassName());
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
        click(reset, R.id.btn_finish);
        assertToast(reset, R.string.password_should_not_be_empty);
        type(reset, R.id.edt_pwd, "newpass");
        click(reset, R.id.btn_finish);
        TestSupport.idleUntil(reset::isFinishing);
        // The success toast follows the server's answer, so it is awaited after the reset screen
        // finishes.
        awaitToast("重置密码成功，请使用新密码进行登录");

        // The old password now fails and the new one logs in, showing the reset reached the
        // server.
        login(login, phone, "123456");
        awaitToast(login.getString(R.string.password_error));
        login(login, phone, "newpass");
        TestSupport.idleUntil(login::isFinishing);
        assertEquals(phone, LoginShared.getPhone(login));
    }
}
