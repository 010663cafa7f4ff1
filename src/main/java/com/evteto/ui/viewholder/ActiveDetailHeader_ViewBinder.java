/*
 * Butter Knife hook for ActiveDetailHeader: bind passes target, finder and source to a new
 * ActiveDetailHeader_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActiveDetailHeader_ViewBinder implements ViewBinder<ActiveDetailHeader> {

    @Override
    public Unbinder bind(Finder finder, ActiveDetailHeader target, Object source) {
        return new ActiveDetailHeader_ViewBinding<>(target, finder, source);
    }

}
