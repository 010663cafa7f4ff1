/*
 * Presenter contract with one no-argument call that loads the goods list.
 */
package com.evteto.presenter.contract;

public interface IShakeListPresenter {
    void getGoodsListAsyncTask();
}
