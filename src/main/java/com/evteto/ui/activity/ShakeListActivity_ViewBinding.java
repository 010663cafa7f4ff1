/*
 * Fills the shake list activity's refresh layout and sticky-header list fields, and gives the
 * my-prize-list button a debounced click listener that calls the activity's handler. unbind
 * reverses all three, detaching the listener through the button kept in a private field.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ShakeListActivity_ViewBinding<T extends ShakeListActivity> implements Unbinder {
    protected T target;

    private View btnMyPrizeListView;

    @UiThread
    public ShakeListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // The sticky list view goes into a field named listView, and the description uses that
        // name, so a missing view is reported as field 'listView'.
        target.listView = Utils.findRequiredViewAsType(source, R.id.sticky_list_view, "field 'listView'", StickyListHeadersListView.class);

        View view = Utils.findRequiredView(source, R.id.btn_my_prize_list, "method 'onBtnMyPrizeListClick'");
        btnMyPrizeListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnMyPrizeListClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.listView = null;

        // Clearing the listener stops the button from referring to the activity that the listener
        // captured.
        btnMyPrizeListView.setOnClickListener(null);
        btnMyPrizeListView = null;

        this.target = null;
    }
}
