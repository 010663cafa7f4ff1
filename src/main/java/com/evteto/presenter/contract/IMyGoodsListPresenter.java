/*
 * Presenter contract with one no-argument call for loading the my-goods list.
 */
package com.evteto.presenter.contract;

public interface IMyGoodsListPresenter {
    void getMyGoodsListAsyncTask();
}
