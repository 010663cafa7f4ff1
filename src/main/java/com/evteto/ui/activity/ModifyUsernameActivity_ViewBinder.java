/*
 * Butter Knife binder for ModifyUsernameActivity; bind returns a new
 * ModifyUsernameActivity_ViewBinding built from the target, finder and source, serving as the
 * Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyUsernameActivity_ViewBinder implements ViewBinder<ModifyUsernameActivity> {
  @Override public Unbinder bind(Finder finder, ModifyUsernameActivity target, Object source) {
    return new ModifyUsernameActivity_ViewBinding<>(target, finder, source);
  }
}
