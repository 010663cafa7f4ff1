/*
 * Presenter contract for sending an SMS code and for registering with phone, password, promo code
 * and SMS code.
 */
package com.evteto.presenter.contract;

public interface IRegisterPresenter {
    void sendSMSCodeAsyncTask(String phoneNum);

    void registerAsyncTask(String phone, String pwd, String promoCode, String smsCode);
}
