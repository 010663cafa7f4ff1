/*
 * Wires the dialog's close and again buttons to its click handlers, and unbind removes those
 * listeners again. The button views are kept in fields so unbind can reach them. unbind may run
 * only once, since it throws after target is cleared.
 */
package com.evteto.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class ShakeResultNormalDialog_ViewBinding<T extends ShakeResultNormalDialog> implements Unbinder {
  protected T target;

  private View btnCloseView;

  private View btnAgainView;

  @UiThread
  public ShakeResultNormalDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, naming the handler in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBtnCloseClick'");
    btnCloseView = view;
    // The debouncing listener drops repeat clicks arriving in the same frame, so a double tap does
    // not dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again, "method 'onBtnAgainClick'");
    btnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAgainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;

    target = null;
  }
}
