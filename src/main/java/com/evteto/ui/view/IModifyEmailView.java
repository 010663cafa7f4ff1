/*
 * Email-update callbacks: the updated User, an email error message, and start and finish signals.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.User;

public interface IModifyEmailView {

    void onUpdateEmailOk(@NonNull User user);

    void onEmailError(@NonNull String msg);

    void onUpdateEmailStart();

    void onUpdateEmailFinish();
}
