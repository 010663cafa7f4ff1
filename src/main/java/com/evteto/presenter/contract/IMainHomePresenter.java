/*
 * Presenter contract for three list loads: actives, admin posts by category id, and the shake
 * index.
 */
package com.evteto.presenter.contract;

public interface IMainHomePresenter {

    void getActiveListAsyncTask();

    void getAdminPostListAsyncTask(long categoryId);

    void getShakeIndexListAsyncTask();
}
