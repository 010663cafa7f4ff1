/*
 * Presenter contract with one no-argument call that loads the user post list.
 */
package com.evteto.presenter.contract;

public interface IMyCreatePostListPresenter {
    void getUserPostListAsyncTask();
}
