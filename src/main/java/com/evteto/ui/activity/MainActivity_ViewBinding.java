/*
 * Connects a MainActivity to its inflated layout. It binds the FragmentSwitcher field, and it
 * attaches click listeners to the four tab views that forward to the activity's tab click
 * handlers. It also gathers the same four views, typed as CheckedTextView, into the activity's tab
 * list in order home, discover, publish, me. That order gives the positions 0 to 3 the activity
 * relies on. unbind detaches the listeners and clears the activity's fields, and it may run only
 * once.
 */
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

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Tab views are kept here only so unbind can remove their click listeners.
   */
  private View tabHomeView;

  private View tabDiscoverView;

  private View tabPublishView;

  private View tabMeView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looks up the view and casts it to FragmentSwitcher in one step. It fails with the
    // description text if the view is missing or of another type.
    target.fragmentSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_switcher, "field 'fragmentSwitcher'", FragmentSwitcher.class);
    view = Utils.findRequiredView(source, R.id.tab_home, "method 'onBtnRecommendClick'");
    tabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecommendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_discover, "method 'onBtnDiscoverClick'");
    tabDiscoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDiscoverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_publish, "method 'onBtnPublishClick'");
    tabPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPublishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me, "method 'onBtnMeClick'");
    tabMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMeClick();
      }
    });
    // List order decides the tab positions: setTabChecked and the switcher's positions depend on
    // home, discover, publish, me being 0 to 3.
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
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentSwitcher = null;
    target.tabList = null;

    // Removing the click listeners stops a late click from reaching an activity that is already
    // unbound.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabDiscoverView.setOnClickListener(null);
    tabDiscoverView = null;
    tabPublishView.setOnClickListener(null);
    tabPublishView = null;
    tabMeView.setOnClickListener(null);
    tabMeView = null;

    this.target = null;
  }
}
