/*
 * Presenter contract with one no-argument call for loading the my-share post list.
 */
package com.evteto.presenter.contract;

public interface IMySharePostListPresenter {

    void getMySharePostListAsyncTask();
}
