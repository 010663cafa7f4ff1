/*
 * Butter Knife hook for MainDiscoverFragment: bind passes target, finder and source to a new
 * MainDiscoverFragment_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainDiscoverFragment_ViewBinder implements ViewBinder<MainDiscoverFragment> {

    @Override
    public Unbinder bind(Finder finder, MainDiscoverFragment target, Object source) {
        return new MainDiscoverFragment_ViewBinding<>(target, finder, source);
    }

}
