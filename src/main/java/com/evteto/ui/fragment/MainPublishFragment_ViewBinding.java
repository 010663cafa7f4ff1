/*
 * Wires the publish fragment's create-post button to onBtnCreatePostClick. The fragment gets no
 * view fields, only the handler, and unbind detaches the listener and ends the binding.
 */
package com.evteto.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class MainPublishFragment_ViewBinding<T extends MainPublishFragment> implements Unbinder {
  protected T target;

  private View btnCreatePostView;

  @UiThread
  public MainPublishFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no btn_create_post.
    View view = Utils.findRequiredView(source, R.id.btn_create_post, "method 'onBtnCreatePostClick'");
    btnCreatePostView = view;
    // Repeat clicks in quick succession are dropped, so one tap starts one CreatePostActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCreatePostClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnCreatePostView.setOnClickListener(null);
    btnCreatePostView = null;

    this.target = null;
  }
}
