/*
 * Presenter contract with a single call that submits a new email address.
 */
package com.evteto.presenter.contract;

public interface IModifyEmailPresenter {
    void modifyEmailAsyncTask(String email);
}
