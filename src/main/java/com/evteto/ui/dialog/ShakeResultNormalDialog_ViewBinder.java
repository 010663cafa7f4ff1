/*
 * Butter Knife hook for ShakeResultNormalDialog: bind passes target, finder and source to a new
 * ShakeResultNormalDialog_ViewBinding and returns it as the Unbinder to release.
 */
package com.evteto.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShakeResultNormalDialog_ViewBinder implements ViewBinder<ShakeResultNormalDialog> {

    @Override
    public Unbinder bind(Finder finder, ShakeResultNormalDialog target, Object source) {
        return new ShakeResultNormalDialog_ViewBinding<>(target, finder, source);
    }

}
