/*
 * Registration callbacks: SMS code sent, registration success with a message, phone, password and
 * SMS-code errors, and modal signals.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

public interface IRegisterView {

    void onSendSMSCodeOk();

    void onRegisterOk(@NonNull String msg);

    void onPhoneError(@NonNull String msg);

    void onPwdError(@NonNull String msg);

    void onSMSCodeError(@NonNull String msg);

    void onModalStart();

    void onModalFinish();
}
