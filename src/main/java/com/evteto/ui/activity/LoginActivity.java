/*
 * Runs the phone-and-password login screen: the login button passes both fields as strings to a
 * LoginPresenter, and the presenter receives this activity as its ILoginView. The presenter's
 * callbacks show or hide a progress dialog, move focus to the field that failed, or store the user
 * and finish with RESULT_OK. Other screens use the static helpers to open it for a result, and
 * checkLogin opens it only when LoginShared has no stored user. A result from RegisterActivity
 * pre-fills the phone field.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evteto.R;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.api.User;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.ILoginPresenter;
import com.evteto.presenter.implement.LoginPresenter;
import com.evteto.sdk.umeng.UmengSDK;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.listener.DialogCancelCallListener;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.ILoginView;
import com.evteto.util.FormatUtils;

import retrofit2.Call;

public class LoginActivity extends AppBarActivity implements ILoginView {

    /**
     * Assigned once, when the class initialises, from FormatUtils; it is the request code used
     * when a caller gives none.
     */
    public static final int REQUEST_LOGIN = FormatUtils.getAutoIncrementInteger();

    @BindView(R.id.edt_phone)
    protected EditText edtPhone;

    @BindView(R.id.edt_pwd)
    protected EditText edtPwd;

    @BindView(R.id.btn_clear_phone)
    protected View btnClearPhone;

    @BindView(R.id.btn_clear_pwd)
    protected View btnClearPwd;

    private ProgressDialog progressDialog;
    private ILoginPresenter loginPresenter;

    /**
     * Opens this screen for a result, so the caller's onActivityResult later receives RESULT_OK
     * after a successful login.
     */
    public static void startForResult(@NonNull Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(@NonNull Activity activity) {
        startForResult(activity, REQUEST_LOGIN);
    }

    /**
     * Returns true at once when LoginShared holds a user. Otherwise it shows a toast, opens this
     * screen with the given request code and returns false, so the caller must stop its action and
     * wait for the result.
     */
    public static boolean checkLogin(@NonNull Activity activity, int requestCode) {
        if (LoginShared.getUser(activity) == null) {
            ToastUtils.with(activity).show(R.string.please_login_first);
            startForResult(activity, requestCode);
            return false;
        }
        return true;
    }

    public static boolean checkLogin(@NonNull Activity activity) {
        return checkLogin(activity, REQUEST_LOGIN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.logging_in_$_);

        // Passes this activity as both arguments, so the presenter reports back through the
        // ILoginView methods below.
        loginPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for a successful registration; the returned phone extra fills the phone field,
        // and focus moves to the password so the user types that next.
        if (requestCode == RegisterActivity.REQUEST_REGISTER && resultCode == Activity.RESULT_OK) {
            edtPhone.setText(data.getStringExtra("phone"));
            edtPwd.requestFocus();
        }
    }

    @OnClick({R.id.btn_register})
    protected void onBtnRegisterClick() {
        RegisterActivity.startForResult(this);
    }

    @OnTextChanged(R.id.edt_phone)
    protected void onEdtPhoneTextChanged(CharSequence s) {
        // Hides the clear button when the field is empty and shows it once it has text.
        btnClearPhone.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @OnTextChanged(R.id.edt_pwd)
    protected void onEdtPwdTextChanged(CharSequence s) {
        btnClearPwd.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_clear_phone)
    protected void onBtnClearPhoneClick() {
        // Setting null text fires the text-changed handler above, which hides the clear button
        // again.
        edtPhone.setText(null);
    }

    @OnClick(R.id.btn_clear_pwd)
    protected void onBtnClearPwdClick() {
        edtPwd.setText(null);
    }

    @OnClick(R.id.btn_login)
    protected void onBtnLoginClick() {
        // Sends the raw text as typed, including an empty string for an empty field; any checks on
        // it happen in the presenter.
        loginPresenter.loginAsyncTask(edtPhone.getText().toString(), edtPwd.getText().toString());
    }

    @OnClick({R.id.btn_forgot_pwd})
    protected void onBtnForgotPwdClick() {
        startActivity(new Intent(this, ForgotPwdActivity.class));
    }

    @Override
    public void onPhoneError(@NonNull String message) {
        ToastUtils.with(this).show(message);
        edtPhone.requestFocus();
    }

    @Override
    public void onPwdError(@NonNull String message) {
        ToastUtils.with(this).show(message);
        edtPwd.requestFocus();
    }

    @Override
    public void onLoginOk(@NonNull User user) {
        LoginShared.login(this, user);
        ToastUtils.with(this).show(R.string.login_success);
        setResult(Activity.RESULT_OK);
        finish();
        UmengSDK.updateAlias(this);
    }

    @Override
    public void onLoginStart(@NonNull Call<Result<User>> call) {
        // Wraps the running call in the cancel listener, so dismissing the dialog by cancelling
        // goes through DialogCancelCallListener with that call.
        progressDialog.setOnCancelListener(new DialogCancelCallListener(call));
        progressDialog.show();
    }

    @Override
    public void onLoginFinish() {
        // Removes the cancel listener before dismissing, so the dialog no longer holds the
        // finished call.
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

}
