/*
 * Butter Knife hook for PostMySignListFragment: bind passes target, finder and source to a new
 * PostMySignListFragment_ViewBinding and returns it as the Unbinder to release.
 */
package com.evteto.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostMySignListFragment_ViewBinder implements ViewBinder<PostMySignListFragment> {

    @Override
    public Unbinder bind(Finder finder, PostMySignListFragment target, Object source) {
        return new PostMySignListFragment_ViewBinding<>(target, finder, source);
    }

}
