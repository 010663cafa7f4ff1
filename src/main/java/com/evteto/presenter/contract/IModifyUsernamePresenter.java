/*
 * Presenter contract with a single call that submits a new username.
 */
package com.evteto.presenter.contract;

public interface IModifyUsernamePresenter {
    void modifyUsernameAsyncTask(String username);
}
