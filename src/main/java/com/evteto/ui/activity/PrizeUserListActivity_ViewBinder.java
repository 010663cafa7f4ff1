/*
 * Butter Knife binder for PrizeUserListActivity; bind returns a new
 * PrizeUserListActivity_ViewBinding made from the target, finder and source, which serves as the
 * Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrizeUserListActivity_ViewBinder implements ViewBinder<PrizeUserListActivity> {
  @Override public Unbinder bind(Finder finder, PrizeUserListActivity target, Object source) {
    return new PrizeUserListActivity_ViewBinding<>(target, finder, source);
  }
}
