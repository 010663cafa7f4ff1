/*
 * Butter Knife binder for ForgotPwdActivity; bind returns a ForgotPwdActivity_ViewBinding built
 * from target, finder and source, used later as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgotPwdActivity_ViewBinder implements ViewBinder<ForgotPwdActivity> {
  @Override public Unbinder bind(Finder finder, ForgotPwdActivity target, Object source) {
    return new ForgotPwdActivity_ViewBinding<>(target, finder, source);
  }
}
