/*
 * Butter Knife binder for ManagePostActivity; bind builds a ManagePostActivity_ViewBinding from
 * target, finder and source and returns it as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagePostActivity_ViewBinder implements ViewBinder<ManagePostActivity> {
  @Override public Unbinder bind(Finder finder, ManagePostActivity target, Object source) {
    return new ManagePostActivity_ViewBinding<>(target, finder, source);
  }
}
