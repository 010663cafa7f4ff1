/*
 * Butter Knife binder for ShakeListActivity; bind returns a new ShakeListActivity_ViewBinding
 * built from target, finder and source, used as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShakeListActivity_ViewBinder implements ViewBinder<ShakeListActivity> {
  @Override public Unbinder bind(Finder finder, ShakeListActivity target, Object source) {
    return new ShakeListActivity_ViewBinding<>(target, finder, source);
  }
}
