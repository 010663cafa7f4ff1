/*
 * Butter Knife binder for MySharePostListActivity; bind creates a
 * MySharePostListActivity_ViewBinding from target, finder and source and returns that object as
 * the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySharePostListActivity_ViewBinder implements ViewBinder<MySharePostListActivity> {
  @Override public Unbinder bind(Finder finder, MySharePostListActivity target, Object source) {
    return new MySharePostListActivity_ViewBinding<>(target, finder, source);
  }
}
