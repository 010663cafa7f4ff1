/*
 * Butter Knife binder for CreatePostSuccessActivity; bind creates a
 * CreatePostSuccessActivity_ViewBinding from target, finder and source and returns that object as
 * the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreatePostSuccessActivity_ViewBinder implements ViewBinder<CreatePostSuccessActivity> {
  @Override public Unbinder bind(Finder finder, CreatePostSuccessActivity target, Object source) {
    return new CreatePostSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
