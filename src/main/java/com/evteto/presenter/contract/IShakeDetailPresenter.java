/*
 * Presenter contract for a goods id: start a shake, load the last prize user, and create a goods
 * notify.
 */
package com.evteto.presenter.contract;

public interface IShakeDetailPresenter {
    void startShakeAsyncTask(long goodsId);

    void getLastPrizeUserAsyncTask(long goodsId);

    void createGoodsNotifyAsyncTask(long goodsId);
}
