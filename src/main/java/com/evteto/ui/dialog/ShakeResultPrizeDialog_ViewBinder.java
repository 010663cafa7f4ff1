/*
 * Butter Knife hook for ShakeResultPrizeDialog: bind passes target, finder and source to a new
 * ShakeResultPrizeDialog_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShakeResultPrizeDialog_ViewBinder implements ViewBinder<ShakeResultPrizeDialog> {

    @Override
    public Unbinder bind(Finder finder, ShakeResultPrizeDialog target, Object source) {
        return new ShakeResultPrizeDialog_ViewBinding<>(target, finder, source);
    }

}
