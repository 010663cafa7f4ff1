/*
 * Reset-password callbacks: success, a password error message, and start and finish signals.
 */
package com.evteto.ui.view;

import android.support.annotation.NonNull;

public interface IResetPwdView {

    void onResetPwdOk();

    void onPwdError(@NonNull String msg);

    void onResetPwdStart();

    void onResetPwdFinish();
}
