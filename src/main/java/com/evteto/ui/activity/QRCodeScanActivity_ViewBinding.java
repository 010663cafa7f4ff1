/*
 * Connects the scan activity's two view fields to views found by id in the given source view, and
 * clears them again on unbind. unbind works once: a second call throws IllegalStateException
 * because the target has already been cleared.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evteto.R;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public class QRCodeScanActivity_ViewBinding<T extends QRCodeScanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QRCodeScanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error that is raised if no view with this id
    // exists in the source.
    target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qr_view, "field 'qrCodeReaderView'", QRCodeReaderView.class);
    target.iconLine = Utils.findRequiredView(source, R.id.icon_line, "field 'iconLine'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qrCodeReaderView = null;
    target.iconLine = null;

    // Clearing the target drops the reference to the activity, and the next unbind is rejected on
    // that basis.
    this.target = null;
  }
}
