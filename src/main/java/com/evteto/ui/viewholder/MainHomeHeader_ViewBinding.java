/*
 * Connects MainHomeHeader's annotated fields and click methods to views inside a given root view,
 * and can undo that connection. The constructor looks up each required view by id and casts it
 * into the target's fields. It also installs click listeners that call the target's handler
 * methods. unbind clears the fields and the listeners, and it may be called only once per
 * instance.
 */
package com.evteto.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class MainHomeHeader_ViewBinding<T extends MainHomeHeader> implements Unbinder {
    protected T target;

    private View btnMoreShakeView;
    private View btnMoreActiveView;

    @UiThread
    public MainHomeHeader_ViewBinding(final T target, View source) {
        this.target = target;

        target.bannerActive = Utils.findRequiredViewAsType(source, R.id.banner_active, "field 'bannerActive'", ConvenientBanner.class);
        target.bannerShake = Utils.findRequiredViewAsType(source, R.id.banner_shake, "field 'bannerShake'", ViewPager.class);
        View view;
        // The same btn_more_shake view fills tvShakeTotleNum and also opens the goods list when
        // clicked. So the count label is itself the button.
        view = Utils.findRequiredView(source, R.id.btn_more_shake, "field 'tvShakeTotleNum' and method 'onBtnMoreShakeClick'");
        target.tvShakeTotleNum = Utils.castView(view, R.id.btn_more_shake, "field 'tvShakeTotleNum'", TextView.class);
        btnMoreShakeView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap does
        // not open the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnMoreShakeClick();
            }
        });

        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_more_active, "method 'onBtnMoreActiveClick'");
        btnMoreActiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnMoreActiveClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;

        // A null target means unbind already ran, so a second call fails instead of dereferencing
        // the cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bannerActive = null;
        target.bannerShake = null;
        target.tvShakeTotleNum = null;
        target.tvGoodsName = null;

        // The listeners are removed before the view references are dropped. Otherwise the views
        // would keep pointing at the target through the anonymous listeners.
        btnMoreShakeView.setOnClickListener(null);
        btnMoreShakeView = null;
        btnMoreActiveView.setOnClickListener(null);
        btnMoreActiveView = null;

        this.target = null;
    }
}
