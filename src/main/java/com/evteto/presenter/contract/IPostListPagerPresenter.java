/*
 * Presenter contract with one call that loads the post list for a category id.
 */
package com.evteto.presenter.contract;

public interface IPostListPagerPresenter {
    void getPostListAsyncTask(long categoryId);
}
