/*
 * Butter Knife binder for ModifyPostActivity; bind wraps target, finder and source in a
 * ModifyPostActivity_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPostActivity_ViewBinder implements ViewBinder<ModifyPostActivity> {
  @Override public Unbinder bind(Finder finder, ModifyPostActivity target, Object source) {
    return new ModifyPostActivity_ViewBinding<>(target, finder, source);
  }
}
