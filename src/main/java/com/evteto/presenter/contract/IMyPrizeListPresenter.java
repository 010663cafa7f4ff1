/*
 * Presenter contract with one no-argument call for loading the my-prize list.
 */
package com.evteto.presenter.contract;

public interface IMyPrizeListPresenter {
    void getMyPrizeListAsyncTask();
}
