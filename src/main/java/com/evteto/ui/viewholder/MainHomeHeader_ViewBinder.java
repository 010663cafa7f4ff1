/*
 * Butter Knife hook for MainHomeHeader: bind passes target, finder and source to a new
 * MainHomeHeader_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainHomeHeader_ViewBinder implements ViewBinder<MainHomeHeader> {

    @Override
    public Unbinder bind(Finder finder, MainHomeHeader target, Object source) {
        return new MainHomeHeader_ViewBinding<>(target, finder, source);
    }

}
