/*
 * Assigns the sign-list fragment's refresh layout and list view from its view and clears both on
 * unbind; there is nothing else to wire.
 */
package com.evteto.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evteto.R;

public class PostMySignListFragment_ViewBinding<T extends PostMySignListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PostMySignListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is missing or the view is of another
        // type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.listView = null;

        this.target = null;
    }
}
