/*
 * Butter Knife binder for RichEditorActivity; bind constructs a RichEditorActivity_ViewBinding
 * from target, finder and source and returns it as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RichEditorActivity_ViewBinder implements ViewBinder<RichEditorActivity> {
  @Override public Unbinder bind(Finder finder, RichEditorActivity target, Object source) {
    return new RichEditorActivity_ViewBinding<>(target, finder, source);
  }
}
