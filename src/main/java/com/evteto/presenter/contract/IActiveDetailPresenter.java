/*
 * Presenter contract whose one method requests an active's post list by id.
 */
package com.evteto.presenter.contract;

public interface IActiveDetailPresenter {
    void getActivePostListAsyncTask(long activeId);
}
