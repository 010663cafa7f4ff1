/*
 * Presenter contract for sending and verifying SMS codes for a phone number.
 */
package com.evteto.presenter.contract;

public interface IForgotPwdPresenter {
    void sendSMSCodeAsyncTask(String phoneNum);

    void verifySMSCodeAsyncTask(String phoneNum, String smsCode);
}
