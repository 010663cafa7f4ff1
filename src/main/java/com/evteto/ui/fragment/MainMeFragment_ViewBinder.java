/*
 * Butter Knife hook for MainMeFragment: bind passes target, finder and source to a new
 * MainMeFragment_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainMeFragment_ViewBinder implements ViewBinder<MainMeFragment> {

    @Override
    public Unbinder bind(Finder finder, MainMeFragment target, Object source) {
        return new MainMeFragment_ViewBinding<>(target, finder, source);
    }

}
