/*
 * Butter Knife hook for LoadMoreFooter: bind passes target, finder and source to a new
 * LoadMoreFooter_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoadMoreFooter_ViewBinder implements ViewBinder<LoadMoreFooter> {

    @Override
    public Unbinder bind(Finder finder, LoadMoreFooter target, Object source) {
        return new LoadMoreFooter_ViewBinding<>(target, finder, source);
    }

}
