/*
 * Butter Knife hook for MainPublishFragment: bind passes target, finder and source to a new
 * MainPublishFragment_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainPublishFragment_ViewBinder implements ViewBinder<MainPublishFragment> {

    @Override
    public Unbinder bind(Finder finder, MainPublishFragment target, Object source) {
        return new MainPublishFragment_ViewBinding<>(target, finder, source);
    }

}
