/*
 * Lets the user enter a new password for the phone and secure code passed in by start, then sends
 * the request through the reset presenter. It reacts to the presenter's callbacks with a progress
 * dialog, toasts and focus changes. start packs the phone and code into the launching intent, and
 * onCreate reads them back and builds the dialog and presenter. The finish button hands all three
 * values to the presenter.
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
import com.evteto.presenter.contract.IResetPwdPresenter;
import com.evteto.presenter.implement.ResetPwdPresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IResetPwdView;

public class ResetPwdActivity extends AppBarActivity implements IResetPwdView {
    /**
     * ResetPwdActivity_ViewBinding writes these protected fields directly and nulls them in
     * unbind.
     */
    @BindView(R.id.edt_pwd)
    protected EditText edtPwd;
    @BindView(R.id.btn_clear_pwd)
    protected View btnClearPwd;
    private static final String EXTRA_PHONE = "phone";
    private static final String EXTRA_SECURE_CODE = "secureCode";
    private String phone;
    private String secureCode;
    private IResetPwdPresenter resetPwdPresenter;
    private ProgressDialog progressDialog;

    public static void start(@NonNull Activity activity, @NonNull String phone, @NonNull String secureCode) {
        Intent intent = new Intent(activity, ResetPwdActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_SECURE_CODE, secureCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);
        // getStringExtra returns null when the activity was launched without these extras. The
        // values reach the presenter unchecked.
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        secureCode = getIntent().getStringExtra(EXTRA_SECURE_CODE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        // Because the dialog is not cancelable, back cannot dismiss it; onResetPwdFinish is what
        // closes it.
        progressDialog.setCancelable(false);
        // The presenter is created after progressDialog, which its start and finish callbacks use.
        // This activity is passed as both arguments.
        resetPwdPresenter = new ResetPwdPresenter(this, this);
    }

    @OnClick(R.id.btn_finish)
    protected void onBtnFinishClick() {
        resetPwdPresenter.resetPwdAsyncTask(phone, secureCode, edtPwd.getText().toString());
    }

    @OnTextChanged(R.id.edt_pwd)
    protected void onEdtPwdTextChanged(CharSequence s) {
        // The clear button is visible only while the field has text. onBtnClearPwdClick sets empty
        // text, which fires this handler again and hides the button.
        btnClearPwd.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_clear_pwd)
    protected void onBtnClearPwdClick() {
        edtPwd.setText(null);
    }

    @Override
    public void onPwdError(@NonNull String errorMsg) {
        ToastUtils.with(this).show(errorMsg);
        edtPwd.requestFocus();
    }

    @Override
    public void onResetPwdOk() {
        ToastUtils.with(this).show("重置密码成功，请使用新密码进行登录");
        // After a successful reset, the screen closes once the success toast is shown.
        finish();
    }

    @Override
    public void onResetPwdStart() {
        progressDialog.show();
    }

    @Override
    public void onResetPwdFinish() {
        progressDialog.dismiss();
    }
}
