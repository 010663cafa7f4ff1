/*
 * Presenter contract for resetting a password with a phone, a secure code and the new password.
 */
package com.evteto.presenter.contract;

public interface IResetPwdPresenter {
    void resetPwdAsyncTask(String phone, String secureCode, String pwd);
}
