/*
 * Login callbacks: the logged-in User, phone and password error messages, and a finish signal.
 * onLoginStart hands over the pending Retrofit Call that returns a Result of User.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Result;
import com.evteto.model.entity.api.User;

import retrofit2.Call;

public interface ILoginView {

    void onLoginOk(@NonNull User user);

    void onPhoneError(@NonNull String msg);

    void onPwdError(@NonNull String msg);

    void onLoginStart(@NonNull Call<Result<User>> call);

    void onLoginFinish();
}
