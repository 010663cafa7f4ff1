/*
 * Fills the prize list activity's refresh layout and sticky-header list fields from its layout on
 * construction. unbind reverses this by nulling both fields and then the held activity, and
 * clearing the activity is what makes a repeated unbind throw.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evteto.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MyPrizeListActivity_ViewBinding<T extends MyPrizeListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyPrizeListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so a layout
        // mismatch shows up at bind time.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.stickyListView = Utils.findRequiredViewAsType(source, R.id.sticky_list_view, "field 'stickyListView'", StickyListHeadersListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.stickyListView = null;

        this.target = null;
    }
}
