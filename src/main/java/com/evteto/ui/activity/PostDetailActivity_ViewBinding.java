/*
 * Connects PostDetailActivity's view fields and four click handlers to views under a source view,
 * and undoes this in unbind. For like, send and sign, a single lookup supplies both the typed
 * field (through castView) and the view that gets the click listener. The share button gets only a
 * listener. Each listener is a DebouncingOnClickListener that forwards to the activity's handler.
 * unbind clears the fields, removes the listeners and throws on a second call.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;
import com.evteto.ui.widget.ListView;

public class PostDetailActivity_ViewBinding<T extends PostDetailActivity> implements Unbinder {
  protected T target;

  private View btnLikeView;

  private View btnSendView;

  private View btnSignView;

  private View btnShareView;

  @UiThread
  public PostDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The type checked here is the app's own ListView widget, so the layout's list_view must be
    // that class or the lookup throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    // The quoted text names both the field and the handler, so a missing id reports both uses.
    View view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onBtnLikeClick'");
    // castView checks that the view already found is a CheckedTextView and throws rather than
    // assign the wrong type.
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", CheckedTextView.class);
    btnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLikeClick();
      }
    });
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onBtnSendClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", CheckedTextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onBtnSignClick'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", TextView.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSignClick();
      }
    });
    // The share button has no activity field; its view is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onBtnShareClick'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.listView = null;
    target.btnLike = null;
    target.edtInput = null;
    target.btnSend = null;
    target.btnSign = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // alive.
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;

    // target is cleared last, which arms the check at the top of unbind.
    this.target = null;
  }
}
