/*
 * Validates phone and password and logs in, reporting to an ILoginView. Field checks run in order
 * (phone empty, phone under 11 characters, then password empty) and stop at the first failure
 * without any network call. On valid input the Call is created, given to the view through
 * onLoginStart, and only then enqueued.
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
import com.evteto.model.entity.api.User;
import com.evteto.model.request.LoginRequest;
import com.evteto.presenter.contract.ILoginPresenter;
import com.evteto.ui.view.ILoginView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登录页 presenter 接口实现
 */
public class LoginPresenter implements ILoginPresenter {

    private final Activity     activity;
    private final ILoginView loginView;


    /**
     * @param activity  Context 使用
     * @param loginView 接口回调使用
     */
    public LoginPresenter(@NonNull Activity activity, @NonNull ILoginView loginView) {
        this.activity = activity;
        this.loginView = loginView;
    }


    @Override
    public void loginAsyncTask(String phone, String pwd) {
        if (TextUtils.isEmpty(phone)) {
            loginView.onPhoneError(activity.getString(R.string.phone_should_not_be_empty));
        } else if (phone.length() < 11) {
            loginView.onPhoneError(activity.getString(R.string.phone_format_error));
        } else {
            if (TextUtils.isEmpty(pwd)) {
                loginView.onPwdError(activity.getString(R.string.password_should_not_be_empty));
            } else {
                // The Call is created as a local before enqueue so the view holds the same request
                // object that will run.
                Call<Result<User>> call = ApiClient.api.login(new LoginRequest(phone, pwd));
                loginView.onLoginStart(call);
                call.enqueue(new ToastCallback<Result<User>>(activity) {
                    @Override
                    public boolean onResultOk(Response<Result<User>> response, Result<User> result) {
                        loginView.onLoginOk(result.getData());
                        return false;
                    }

                    // Any server error result is reported as a wrong password on the password
                    // field, whatever the server's own message says.
                    @Override
                    public boolean onResultError(Response<Result<User>> response, ErrorResult error) {
                        // The message string is read through the callback's getActivity() rather
                        // than the presenter's activity field.
                        loginView.onPwdError(getActivity().getString(R.string.password_error));
                        return false;
                    }

                    @Override
                    public void onFinish() {
                        loginView.onLoginFinish();
                    }
                });
            }
        }
    }

}
