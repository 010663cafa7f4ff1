/*
 * Presenter contract with one login call taking a phone number and a password.
 */
package com.evteto.presenter.contract;

public interface ILoginPresenter {
    void loginAsyncTask(String phoneNum, String pwd);
}
