/*
 * Wires a MainHomeFragment to its views: the refresh layout and list view are assigned, and the QR
 * code and my-goods buttons are both stored on the fragment and given click listeners that call
 * its handlers. unbind reverses this in one pass. It nulls the fragment's fields, removes the
 * listeners, then clears the target, so it can run only once.
 */
package com.evteto.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class MainHomeFragment_ViewBinding<T extends MainHomeFragment> implements Unbinder {
    protected T target;

    private View btnQrcodeView;
    private View btnMyGoodsView;

    @UiThread
    public MainHomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        // One lookup serves both the field and the click binding, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.btn_qrcode, "field 'btnQrcode' and method 'onBtnQRCodeClick'");
        target.btnQrcode = view;
        btnQrcodeView = view;
        // Clicks that arrive before the previous one is handled are ignored, so a quick double tap
        // calls onBtnQRCodeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnQRCodeClick();
            }
        });
        // The same lookup-then-listener pattern as the QR button, reusing the local view variable.
        view = Utils.findRequiredView(source, R.id.btn_my_goods, "field 'btnMyGoods' and method 'onBtnMyGoodsClick'");
        target.btnMyGoods = view;
        btnMyGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnMyGoodsClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.listView = null;
        target.btnQrcode = null;
        target.btnMyGoods = null;

        // Listeners are removed through the copies kept here, because the fragment's own fields
        // have just been nulled.
        btnQrcodeView.setOnClickListener(null);
        btnQrcodeView = null;
        btnMyGoodsView.setOnClickListener(null);
        btnMyGoodsView = null;

        this.target = null;
    }
}
