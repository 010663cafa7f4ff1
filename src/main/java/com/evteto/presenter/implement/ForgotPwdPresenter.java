/*
 * Drives the reset-password flow in two steps: send an SMS code to a phone number, then verify
 * that code to get a secure code. Each step first validates input locally and reports field errors
 * through onPhoneError or onSMSCodeError without any network call. Only valid input opens the
 * modal and enqueues a request. A successful verify hands the phone and the server's secure code
 * to the view.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evteto.R;
import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.ErrorResult;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.api.SendSMSCodeType;
import com.evteto.model.entity.api.VerifyInfo;
import com.evteto.model.request.VerifySMSCodeRequest;
import com.evteto.presenter.contract.IForgotPwdPresenter;
import com.evteto.ui.view.IForgotPwdView;

import retrofit2.Response;

/**
 * 忘记密码 presenter 接口实现
 */
public class ForgotPwdPresenter implements IForgotPwdPresenter {

    private final Activity          activity;
    private final IForgotPwdView forgotPwdView;


    /**
     * @param activity      Context 使用
     * @param forgotPwdView 接口回调使用
     */
    public ForgotPwdPresenter(@NonNull Activity activity, @NonNull IForgotPwdView forgotPwdView) {
        this.activity = activity;
        this.forgotPwdView = forgotPwdView;
    }


    @Override
    public void sendSMSCodeAsyncTask(String phone) {
        // A phone shorter than 11 characters is rejected, e.g. a 10-digit entry. Only length is
        // checked, so 11 or more characters of any kind pass.
        if (TextUtils.isEmpty(phone)) {
            forgotPwdView.onPhoneError(activity.getString(R.string.phone_should_not_be_empty));
        } else if (phone.length() < 11) {
            forgotPwdView.onPhoneError(activity.getString(R.string.phone_format_error));
        } else {
            forgotPwdView.onModalStart();
            // SendSMSCodeType.resetPassword is the code type used for this flow.
            ApiClient.api.sendSMSCode(phone, SendSMSCodeType.resetPassword).enqueue(
                    new ToastCallback<Result<Void>>(activity) {
                        @Override
                        public boolean onResultOk(Response<Result<Void>> response, Result<Void> result) {
                            forgotPwdView.onSendSMSCodeOk();
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            forgotPwdView.onModalFinish();
                        }
                    });
        }
    }

    @Override
    public void verifySMSCodeAsyncTask(final String phone, String smsCode) {
        if (TextUtils.isEmpty(phone)) {
            forgotPwdView.onPhoneError(activity.getString(R.string.phone_should_not_be_empty));
        } else if (phone.length() < 11) {
            forgotPwdView.onPhoneError(activity.getString(R.string.phone_format_error));
        } else if (TextUtils.isEmpty(smsCode)) {
            forgotPwdView.onSMSCodeError(activity.getString(R.string.sms_code_should_not_be_empty));
        } else if (smsCode.length() < 6) {
            forgotPwdView.onSMSCodeError(activity.getString(R.string.sms_code_should_6_length));
        } else {
            forgotPwdView.onModalStart();
            ApiClient.api.verifySMSCode(new VerifySMSCodeRequest(phone, smsCode)).enqueue(
                    new ToastCallback<Result<VerifyInfo>>(activity) {
                        @Override
                        public boolean onResultOk(Response<Result<VerifyInfo>> response, Result<VerifyInfo> result) {
                            forgotPwdView.onVerifySMSCodeOk(phone, result.getData().getSecureCode());
                            return false;
                        }

                        // Server rejections of the verify call show the server's own message on
                        // the SMS code field; the send step has no such override.
                        @Override
                        public boolean onResultError(Response<Result<VerifyInfo>> response, ErrorResult error) {
                            forgotPwdView.onSMSCodeError(error.getMessage());
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            forgotPwdView.onModalFinish();
                        }
                    });
        }
    }

}
