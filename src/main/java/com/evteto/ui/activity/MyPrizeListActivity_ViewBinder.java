/*
 * Butter Knife binder for MyPrizeListActivity; bind wraps target, finder and source in a
 * MyPrizeListActivity_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPrizeListActivity_ViewBinder implements ViewBinder<MyPrizeListActivity> {
  @Override public Unbinder bind(Finder finder, MyPrizeListActivity target, Object source) {
    return new MyPrizeListActivity_ViewBinding<>(target, finder, source);
  }
}
