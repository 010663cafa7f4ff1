/*
 * Butter Knife binder for MainActivity: bind returns a MainActivity_ViewBinding created from
 * target, finder and source, which acts as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
