/*
 * Butter Knife binder for MyGoodsListActivity; bind builds a MyGoodsListActivity_ViewBinding from
 * target, finder and source and returns it as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGoodsListActivity_ViewBinder implements ViewBinder<MyGoodsListActivity> {
  @Override public Unbinder bind(Finder finder, MyGoodsListActivity target, Object source) {
    return new MyGoodsListActivity_ViewBinding<>(target, finder, source);
  }
}
