/*
 * Butter Knife binder for ShakeDetailActivity; bind creates a ShakeDetailActivity_ViewBinding from
 * target, finder and source and returns it as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShakeDetailActivity_ViewBinder implements ViewBinder<ShakeDetailActivity> {
  @Override public Unbinder bind(Finder finder, ShakeDetailActivity target, Object source) {
    return new ShakeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
