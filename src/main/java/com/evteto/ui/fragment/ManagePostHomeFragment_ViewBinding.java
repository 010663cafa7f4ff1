/*
 * Assigns the fragment's annotated view fields and connects its click handlers to views found in
 * the inflated layout, then clears them again on unbind. The constructor looks up each required
 * view by id and fails with a message naming the field or method if a view is missing or has the
 * wrong type. It keeps its own references to the four clickable views so that unbind can remove
 * their listeners. unbind may run once: it nulls the target's fields, detaches the listeners and
 * drops the target, and a second call throws.
 */
package com.evteto.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class ManagePostHomeFragment_ViewBinding<T extends ManagePostHomeFragment> implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  protected T target;

  private View btnDeleteView;

  private View btnModifyView;

  private View btnDetailView;

  private View btnShareView;

  @UiThread
  public ManagePostHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'tvSignCount'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The delete view is both a bound field and a click target, so its error text names both.
    // Modify, detail and share are click-only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onBtnDeleteClick'");
    target.btnDelete = view;
    btnDeleteView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onBtnModifyClick'");
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnModifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onBtnDetailClick'");
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDetailClick();
      }
    });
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.tvSignCount = null;
    target.tvReadCount = null;
    target.tvShareCount = null;
    target.tvLikeCount = null;
    target.tvCommentCount = null;
    target.tvContent = null;
    target.btnDelete = null;

    // Listeners are removed through this binding's own view references, because only btnDelete is
    // kept on the fragment.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;

    this.target = null;
  }
}
