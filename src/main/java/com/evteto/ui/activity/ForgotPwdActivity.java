/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code,
 * then submits both. Clicks hand the raw text to ForgotPwdPresenter, which calls back through the
 * IForgotPwdView methods. Errors show a toast and focus the faulty field, modal start and finish
 * show and hide a non-cancelable progress dialog, and a verified code opens ResetPwdActivity and
 * finishes this screen. After a code is sent, a self-rescheduling runnable counts the send button
 * down before enabling it again.
 */
package com.evteto.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evteto.R;
import com.evteto.presenter.contract.IForgotPwdPresenter;
import com.evteto.presenter.implement.ForgotPwdPresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.ActivityUtils;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IForgotPwdView;
import com.evteto.util.HandlerUtils;

public class ForgotPwdActivity extends AppBarActivity implements IForgotPwdView {
    @BindView(R.id.edt_phone)
    protected EditText edtPhone;
    @BindView(R.id.edt_sms_code)
    protected EditText edtSMSCode;
    @BindView(R.id.btn_clear_phone)
    protected View btnClearPhone;
    @BindView(R.id.btn_clear_sms_code)
    protected View btnClearSMSCode;
    @BindView(R.id.btn_send_sms_code)
    protected TextView btnSendSMSCode;

    private ProgressDialog progressDialog;
    private IForgotPwdPresenter forgotPwdPresenter;

    /**
     * One instance lives as long as the activity, so its counter carries over between sends.
     * Example: the first run turns 60 into 59, shows 59, disables the button and reschedules after
     * 1000 ms. The run that reaches 0 restores the label, enables the button and resets the
     * counter to 60.
     */
    private final Runnable timerRunnable = new Runnable() {
        private int resendTime = 60;

        @Override
        public void run() {
            // Once the activity is no longer alive, the runnable stops rescheduling itself and
            // leaves the button untouched.
            if (ActivityUtils.isAlive(ForgotPwdActivity.this)) {
                resendTime--;
                if (resendTime > 0) {
                    btnSendSMSCode.setText("重新发送（" + resendTime + "）");
                    btnSendSMSCode.setEnabled(false);
                    HandlerUtils.postDelayed(this, 1000);
                } else {
                    btnSendSMSCode.setText(R.string.send_sms_code);
                    btnSendSMSCode.setEnabled(true);
                    resendTime = 60;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pwd);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        // Non-cancelable, so the user cannot dismiss it while a request is running.
        progressDialog.setCancelable(false);

        forgotPwdPresenter = new ForgotPwdPresenter(this, this);
    }

    @OnTextChanged(R.id.edt_phone)
    protected void onEdtPhoneTextChanged(CharSequence s) {
        // Each clear button is visible only while its field has text; an empty or null sequence
        // hides it.
        btnClearPhone.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @OnTextChanged(R.id.edt_sms_code)
    protected void onEdtSMSCodeTextChanged(CharSequence s) {
        btnClearSMSCode.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_clear_phone)
    protected void onBtnClearPhoneClick() {
        // Setting null empties the field and fires the text listener above, which hides the clear
        // button.
        edtPhone.setText(null);
    }

    @OnClick(R.id.btn_clear_sms_code)
    protected void onBtnClearSMSCodeClick() {
        edtSMSCode.setText(null);
    }

    @OnClick(R.id.btn_send_sms_code)
    protected void onBtnSendSMSCodeClick() {
        forgotPwdPresenter.sendSMSCodeAsyncTask(edtPhone.getText().toString());
    }

    @OnClick(R.id.btn_next_step)
    protected void onBtnNextStepClick() {
        // The text is not checked here. Validation is left to the presenter, which reports
        // problems through onPhoneError or onSMSCodeError.
        forgotPwdPresenter.verifySMSCodeAsyncTask(
                edtPhone.getText().toString(),
                edtSMSCode.getText().toString()
        );
    }

    //------------------------
    // IForgotPwdView implementation
    //------------------------

    @Override
    public void onPhoneError(@NonNull String errorMsg) {
        ToastUtils.with(this).show(errorMsg);
        edtPhone.requestFocus();
    }

    @Override
    public void onSMSCodeError(@NonNull String errorMsg) {
        ToastUtils.with(this).show(errorMsg);
        edtSMSCode.requestFocus();
    }

    @Override
    public void onSendSMSCodeOk() {
        HandlerUtils.post(timerRunnable);
    }

    @Override
    public void onVerifySMSCodeOk(@NonNull String phone, @NonNull String secureCode) {
        // The secureCode returned by the presenter is passed on to the reset screen, and finishing
        // removes this screen from the back stack.
        ResetPwdActivity.start(this, phone, secureCode);
        finish();
    }

    @Override
    public void onModalStart() {
        progressDialog.show();
    }

    @Override
    public void onModalFinish() {
        progressDialog.dismiss();
    }
}
