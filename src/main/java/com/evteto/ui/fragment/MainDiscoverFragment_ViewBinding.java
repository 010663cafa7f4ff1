/*
 * Assigns the discover fragment's tab layout and view pager from its inflated view and nulls them
 * again on unbind; there are no click handlers to detach.
 */
package com.evteto.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evteto.R;

public class MainDiscoverFragment_ViewBinding<T extends MainDiscoverFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MainDiscoverFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout lacks the id or the view is of
        // another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabLayout = null;
        target.viewPager = null;

        this.target = null;
    }
}
