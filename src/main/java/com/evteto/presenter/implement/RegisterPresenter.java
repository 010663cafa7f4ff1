/*
 * Validates registration input on the client, then drives two server calls: sending an SMS code
 * and submitting the registration. Each method checks fields in a fixed order and reports only the
 * first failure to the view through a field-specific error callback, and no request is made on
 * failure. When input passes, onModalStart is called before the request is enqueued and
 * onModalFinish comes from the callback's onFinish hook. This lets the view block input while a
 * request is in flight.
 */
package com.evteto.presenter.implement;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evteto.R;
import com.evteto.model.api.client.ApiClient;
import com.evteto.model.api.client.ToastCallback;
import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.api.SendSMSCodeType;
import com.evteto.model.request.RegisterRequest;
import com.evteto.presenter.contract.IRegisterPresenter;
import com.evteto.ui.view.IRegisterView;

import retrofit2.Response;

public class RegisterPresenter implements IRegisterPresenter {

    private final Activity activity;
    private final IRegisterView registerView;

    public RegisterPresenter(@NonNull Activity activity, @NonNull IRegisterView registerView) {
        this.activity = activity;
        this.registerView = registerView;
    }

    @Override
    public void sendSMSCodeAsyncTask(String phone) {
        // TextUtils.isEmpty treats both null and "" as empty, so the length check below never sees
        // null.
        if (TextUtils.isEmpty(phone)) {
            registerView.onPhoneError(activity.getString(R.string.phone_should_not_be_empty));
        } else if (phone.length() < 11) {
            registerView.onPhoneError(activity.getString(R.string.phone_format_error));
        } else {
            registerView.onModalStart();
            // The register type tells the server which flow the code is for.
            ApiClient.api.sendSMSCode(phone, SendSMSCodeType.register).enqueue(
                    new ToastCallback<Result<Void>>(activity) {
                        @Override
                        public boolean onResultOk(
                                Response<Result<Void>> response, Result<Void> result) {
                            registerView.onSendSMSCodeOk();
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            registerView.onModalFinish();
                        }
                    });
        }
    }

    @Override
    public void registerAsyncTask(
            final String phone, String pwd, String promoCode, String smsCode) {
        // Checks run phone, then password, then SMS code; with an empty phone and an empty
        // password only the phone error is shown. promoCode is never checked and is sent as given,
        // even if empty or null.
        if (TextUtils.isEmpty(phone)) {
            registerView.onPhoneError(activity.getString(R.string.phone_should_not_be_empty));
        } else if (phone.length() < 11) {
            registerView.onPhoneError(activity.getString(R.string.phone_format_error));
        } else if (TextUtils.isEmpty(pwd)) {
            registerView.onPwdError(activity.getString(R.string.password_should_not_be_empty));
        } else if (TextUtils.isEmpty(smsCode)) {
            registerView.onSMSCodeError(activity.getString(R.string.sms_code_should_not_be_empty));
        } else if (smsCode.length() < 6) {
            registerView.onSMSCodeError(activity.getString(R.string.sms_code_should_6_length));
        } else {
            registerView.onModalStart();
            ApiClient.api.register(new RegisterRequest(
                    phone, pwd, promoCode, smsCode)).enqueue(
                    new ToastCallback<Result<Void>>(activity) {
                        @Override
                        public boolean onResultOk(
                                Response<Result<Void>> response, Result<Void> result) {
                            // phone is final so the anonymous callback can hand the registered
                            // number back to the view.
                            registerView.onRegisterOk(phone);
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            registerView.onModalFinish();
                        }
                    });
        }
    }
}
