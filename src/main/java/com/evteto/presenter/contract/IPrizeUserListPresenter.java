/*
 * Presenter contract with one call that loads prize users for a goods id.
 */
package com.evteto.presenter.contract;

public interface IPrizeUserListPresenter {
    void getPrizeUserListAsyncTask(long goodsId);
}
