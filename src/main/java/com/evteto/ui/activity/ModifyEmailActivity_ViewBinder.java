/*
 * Butter Knife binder for ModifyEmailActivity; bind creates a ModifyEmailActivity_ViewBinding from
 * target, finder and source and returns it as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyEmailActivity_ViewBinder implements ViewBinder<ModifyEmailActivity> {
  @Override public Unbinder bind(Finder finder, ModifyEmailActivity target, Object source) {
    return new ModifyEmailActivity_ViewBinding<>(target, finder, source);
  }
}
