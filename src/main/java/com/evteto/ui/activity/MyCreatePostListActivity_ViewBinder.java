/*
 * Butter Knife binder for MyCreatePostListActivity; bind creates a
 * MyCreatePostListActivity_ViewBinding from target, finder and source and returns that object as
 * the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCreatePostListActivity_ViewBinder implements ViewBinder<MyCreatePostListActivity> {
  @Override public Unbinder bind(Finder finder, MyCreatePostListActivity target, Object source) {
    return new MyCreatePostListActivity_ViewBinding<>(target, finder, source);
  }
}
