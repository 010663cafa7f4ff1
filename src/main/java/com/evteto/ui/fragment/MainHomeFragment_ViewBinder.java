/*
 * Butter Knife hook for MainHomeFragment: bind passes target, finder and source to a new
 * MainHomeFragment_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainHomeFragment_ViewBinder implements ViewBinder<MainHomeFragment> {

    @Override
    public Unbinder bind(Finder finder, MainHomeFragment target, Object source) {
        return new MainHomeFragment_ViewBinding<>(target, finder, source);
    }

}
