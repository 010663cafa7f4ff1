/*
 * Butter Knife binder for MySignPostListActivity; bind constructs a
 * MySignPostListActivity_ViewBinding from target, finder and source and returns that object as the
 * Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySignPostListActivity_ViewBinder implements ViewBinder<MySignPostListActivity> {
  @Override public Unbinder bind(Finder finder, MySignPostListActivity target, Object source) {
    return new MySignPostListActivity_ViewBinding<>(target, finder, source);
  }
}
