/*
 * Submits a password reset built from a phone number, a secure code and a new password. Only the
 * password is checked locally; phone and secure code are sent as given, and any problem with them
 * comes back from the server. onResetPwdStart precedes the request and onResetPwdFinish comes from
 * the callback's onFinish hook.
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
import com.evteto.model.request.ResetPasswordRequest;
import com.evteto.presenter.contract.IResetPwdPresenter;
import com.evteto.ui.view.IResetPwdView;

import retrofit2.Response;

public class ResetPwdPresenter implements IResetPwdPresenter {

    private final Activity activity;
    private final IResetPwdView resetPwdView;

    public ResetPwdPresenter(@NonNull Activity activity, @NonNull IResetPwdView resetPwdView) {
        this.activity = activity;
        this.resetPwdView = resetPwdView;
    }

    @Override
    public void resetPwdAsyncTask(String phone, String secureCode, String pwd) {
        // An empty or null password stops here with an error, and no request is made.
        if (TextUtils.isEmpty(pwd)) {
            resetPwdView.onPwdError(activity.getString(R.string.password_should_not_be_empty));
        } else {
            resetPwdView.onResetPwdStart();
            ApiClient.api.resetPwd(new ResetPasswordRequest(phone, secureCode, pwd)).enqueue(
                    new ToastCallback<Result<Void>>(activity) {
                        @Override
                        public boolean onResultOk(
                                Response<Result<Void>> response, Result<Void> result) {
                            resetPwdView.onResetPwdOk();
                            return false;
                        }

                        @Override
                        public boolean onResultError(
                                Response<Result<Void>> response, ErrorResult error) {
                            // Server-side errors are routed to the password error callback with
                            // the server's message, whichever field caused them.
                            resetPwdView.onPwdError(error.getMessage());
                            return false;
                        }

                        @Override
                        public void onFinish() {
                            resetPwdView.onResetPwdFinish();
                        }
                    });
        }
    }
}
