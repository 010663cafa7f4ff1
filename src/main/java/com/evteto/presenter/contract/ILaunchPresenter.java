/*
 * Presenter contract with a single no-argument call that requests init data.
 */
package com.evteto.presenter.contract;

public interface ILaunchPresenter {
    void getInitDataAsyncTask();
}
