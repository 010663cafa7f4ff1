/*
 * Binds the prize dialog's three text fields and attaches debounced click listeners for its close
 * and goods buttons; unbind reverses both steps. The target's fields are assigned directly, so
 * they cannot be private. unbind can run only once because it clears target and throws on a
 * repeat.
 */
package com.evteto.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class ShakeResultPrizeDialog_ViewBinding<T extends ShakeResultPrizeDialog> implements Unbinder {
  protected T target;

  private View btnCloseView;

  private View btnGoodsView;

  @UiThread
  public ShakeResultPrizeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is not a TextView, so a layout
    // mismatch fails here at construction.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvReceivePlace = Utils.findRequiredViewAsType(source, R.id.tv_receive_place, "field 'tvReceivePlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBtnCloseClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods, "method 'onBtnGoodsClick'");
    btnGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoodsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared through it while this.target is nulled last.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the dialog keeps no references to unbound views.
    target.tvName = null;
    target.tvReceiveTime = null;
    target.tvReceivePlace = null;

    // Each listener is detached before its view reference is dropped.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnGoodsView.setOnClickListener(null);
    btnGoodsView = null;

    this.target = null;
  }
}
