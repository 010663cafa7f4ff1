/*
 * Butter Knife binder for MyPrizeDetailActivity; bind returns a new
 * MyPrizeDetailActivity_ViewBinding made from the target, finder and source, which serves as the
 * Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPrizeDetailActivity_ViewBinder implements ViewBinder<MyPrizeDetailActivity> {
  @Override public Unbinder bind(Finder finder, MyPrizeDetailActivity target, Object source) {
    return new MyPrizeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
