/*
 * Butter Knife hook for ProgressDialog: bind passes target, finder and source to a new
 * ProgressDialog_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProgressDialog_ViewBinder implements ViewBinder<ProgressDialog> {

    @Override
    public Unbinder bind(Finder finder, ProgressDialog target, Object source) {
        return new ProgressDialog_ViewBinding<>(target, finder, source);
    }

}
