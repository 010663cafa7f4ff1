/*
 * Butter Knife hook for PostListPagerFragment: bind passes target, finder and source to a new
 * PostListPagerFragment_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostListPagerFragment_ViewBinder implements ViewBinder<PostListPagerFragment> {

    @Override
    public Unbinder bind(Finder finder, PostListPagerFragment target, Object source) {
        return new PostListPagerFragment_ViewBinding<>(target, finder, source);
    }

}
