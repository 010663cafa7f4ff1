/*
 * Butter Knife binder for ActiveDetailActivity; bind returns a new
 * ActiveDetailActivity_ViewBinding made from the target, finder and source, which serves as the
 * Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActiveDetailActivity_ViewBinder implements ViewBinder<ActiveDetailActivity> {
  @Override public Unbinder bind(Finder finder, ActiveDetailActivity target, Object source) {
    return new ActiveDetailActivity_ViewBinding<>(target, finder, source);
  }
}
