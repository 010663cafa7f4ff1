package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;
import com.takwolf.android.fragmentswitcher.FragmentSwitcher;

/**
 * Binds MainActivity's switcher, the four tab listeners and the tab list; unbind() releases them.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131689634;

  private View view2131689635;

  private View view2131689636;

  private View view2131689637;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Unlike findRequiredView, this also casts and fails with the given description when the type
    // does not match.
    target.fragmentSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_switcher, "field 'fragmentSwitcher'", FragmentSwitcher.class);
    view = Utils.findRequiredView(source, R.id.tab_home, "method 'onBtnRecommendClick'");
    view2131689634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecommendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_discover, "method 'onBtnDiscoverClick'");
    view2131689635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDiscoverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_publish, "method 'onBtnPublishClick'");
    view2131689636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPublishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me, "method 'onBtnMeClick'");
    view2131689637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMeClick();
      }
    });
    // List order must stay home, discover, publish, me, because setTabChecked and the tab click
    // handlers use these indices as positions.
    target.tabList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab_discover, "field 'tabList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab_publish, "field 'tabList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab_me, "field 'tabList'", CheckedTextView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentSwitcher = null;
    target.tabList = null;

    // Tab listeners are detached from the stored views, since tabList has already been nulled
    // above.
    view2131689634.setOnClickListener(null);
    view2131689634 = null;
    view2131689635.setOnClickListener(null);
    view2131689635 = null;
    view2131689636.setOnClickListener(null);
    view2131689636 = null;
    view2131689637.setOnClickListener(null);
    view2131689637 = null;

    this.target = null;
  }
}
