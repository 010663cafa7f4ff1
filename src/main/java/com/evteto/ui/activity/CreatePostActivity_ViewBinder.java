/*
 * Butter Knife binder for CreatePostActivity; bind wraps target, finder and source in a
 * CreatePostActivity_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreatePostActivity_ViewBinder implements ViewBinder<CreatePostActivity> {
  @Override public Unbinder bind(Finder finder, CreatePostActivity target, Object source) {
    return new CreatePostActivity_ViewBinding<>(target, finder, source);
  }
}
