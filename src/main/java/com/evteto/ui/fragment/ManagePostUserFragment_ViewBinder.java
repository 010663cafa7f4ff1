/*
 * Butter Knife hook for ManagePostUserFragment: bind passes target, finder and source to a new
 * ManagePostUserFragment_ViewBinding and returns it as the Unbinder to release.
 */
package com.evteto.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagePostUserFragment_ViewBinder implements ViewBinder<ManagePostUserFragment> {

    @Override
    public Unbinder bind(Finder finder, ManagePostUserFragment target, Object source) {
        return new ManagePostUserFragment_ViewBinding<>(target, finder, source);
    }

}
