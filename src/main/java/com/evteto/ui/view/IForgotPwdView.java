/*
 * Forgot-password callbacks: SMS code sent, code verified with phone and message, phone and code
 * errors, and modal start and finish.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

public interface IForgotPwdView {

    void onSendSMSCodeOk();

    void onVerifySMSCodeOk(@NonNull String phone, @NonNull String msg);

    void onPhoneError(@NonNull String msg);

    void onSMSCodeError(@NonNull String msg);

    void onModalStart();

    void onModalFinish();
}
