/*
 * Butter Knife hook for SignPostDialog: bind passes target, finder and source to a new
 * SignPostDialog_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignPostDialog_ViewBinder implements ViewBinder<SignPostDialog> {

    @Override
    public Unbinder bind(Finder finder, SignPostDialog target, Object source) {
        return new SignPostDialog_ViewBinding<>(target, finder, source);
    }

}
