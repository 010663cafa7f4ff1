/*
 * Presenter contract with one call loading the my-sign post list, selected by an int mode.
 */
package com.evteto.presenter.contract;

public interface IPostMySignListPresenter {
    void getMySignPostListAsyncTask(int mode);
}
