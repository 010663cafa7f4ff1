/*
 * Butter Knife binder for QRCodeGenerateActivity; bind creates a
 * QRCodeGenerateActivity_ViewBinding from target, finder and source and returns that object as the
 * Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QRCodeGenerateActivity_ViewBinder implements ViewBinder<QRCodeGenerateActivity> {
  @Override public Unbinder bind(Finder finder, QRCodeGenerateActivity target, Object source) {
    return new QRCodeGenerateActivity_ViewBinding<>(target, finder, source);
  }
}
