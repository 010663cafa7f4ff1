/*
 * Presenter contract with a single call that loads one goods item by id.
 */
package com.evteto.presenter.contract;

public interface IGoodsPresenter {
    void getGoodsAsyncTask(long goodsId);
}
