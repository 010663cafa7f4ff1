/*
 * Butter Knife binder for MoreActiveListActivity; bind constructs a
 * MoreActiveListActivity_ViewBinding from target, finder and source and returns that object as the
 * Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreActiveListActivity_ViewBinder implements ViewBinder<MoreActiveListActivity> {
  @Override public Unbinder bind(Finder finder, MoreActiveListActivity target, Object source) {
    return new MoreActiveListActivity_ViewBinding<>(target, finder, source);
  }
}
