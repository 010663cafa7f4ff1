/*
 * Butter Knife binder for QRCodeScanActivity; bind wraps target, finder and source in a
 * QRCodeScanActivity_ViewBinding and returns it as the Unbinder.
 */
package com.evteto.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QRCodeScanActivity_ViewBinder implements ViewBinder<QRCodeScanActivity> {
  @Override public Unbinder bind(Finder finder, QRCodeScanActivity target, Object source) {
    return new QRCodeScanActivity_ViewBinding<>(target, finder, source);
  }
}
