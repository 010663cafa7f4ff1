/*
 * Butter Knife hook for PrizeUserListHeader: bind passes target, finder and source to a new
 * PrizeUserListHeader_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrizeUserListHeader_ViewBinder implements ViewBinder<PrizeUserListHeader> {

    @Override
    public Unbinder bind(Finder finder, PrizeUserListHeader target, Object source) {
        return new PrizeUserListHeader_ViewBinding<>(target, finder, source);
    }

}
