/*
 * Wires the prize user list activity to its layout. Three views go into the activity's fields, and
 * two buttons get debounced click listeners that call the activity's back-to-goods-list and
 * back-to-share-detail handlers. The buttons are also kept in private fields, because unbind must
 * reach them to detach those listeners after the activity's fields are nulled.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class PrizeUserListActivity_ViewBinding<T extends PrizeUserListActivity> implements Unbinder {
    protected T target;

    private View btnBackGoodsListView;
    private View btnBackShareDetailView;

    @UiThread
    public PrizeUserListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", ViewGroup.class);

        View view = Utils.findRequiredView(source, R.id.btn_back_goods_list, "method 'onBtnBackGoodsListClick'");
        btnBackGoodsListView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
        // posted re-enable, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnBackGoodsListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back_share_detail, "method 'onBtnBackShareDetailClick'");
        btnBackShareDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnBackShareDetailClick();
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
        target.layoutNoData = null;

        // Detaching each listener ends the button's hold on the activity that the anonymous
        // listener captured.
        btnBackGoodsListView.setOnClickListener(null);
        btnBackGoodsListView = null;
        btnBackShareDetailView.setOnClickListener(null);
        btnBackShareDetailView = null;

        this.target = null;
    }
}
