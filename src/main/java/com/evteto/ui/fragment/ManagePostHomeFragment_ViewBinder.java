/*
 * Butter Knife hook for ManagePostHomeFragment: bind passes target, finder and source to a new
 * ManagePostHomeFragment_ViewBinding and returns it as the Unbinder to release.
 */
package com.evteto.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagePostHomeFragment_ViewBinder implements ViewBinder<ManagePostHomeFragment> {

    @Override
    public Unbinder bind(Finder finder, ManagePostHomeFragment target, Object source) {
        return new ManagePostHomeFragment_ViewBinding<>(target, finder, source);
    }

}
