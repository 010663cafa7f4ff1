/*
 * Butter Knife binder for MyDetailActivity; bind hands target, finder and source to a new
 * MyDetailActivity_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDetailActivity_ViewBinder implements ViewBinder<MyDetailActivity> {
  @Override public Unbinder bind(Finder finder, MyDetailActivity target, Object source) {
    return new MyDetailActivity_ViewBinding<>(target, finder, source);
  }
}
