/*
 * Connects the four buttons of the post-success screen to CreatePostSuccessActivity's click
 * handlers. No view is stored in the target; only the binder keeps each button, so that unbind can
 * remove its listener. The target reference doubles as the bound or unbound flag.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class CreatePostSuccessActivity_ViewBinding<T extends CreatePostSuccessActivity> implements Unbinder {
    protected T target;

    private View btnDetailView;
    private View btnTopView;
    private View btnShareToWechatView;
    private View btnShareToCircleView;

    /**
     * Each lookup is required, so a layout that lacks any of the four ids makes binding throw,
     * with the quoted method name in the message.
     */
    @UiThread
    public CreatePostSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onBtnDetailClick'");
        btnDetailView = view;
        // Debounced, so one rapid double tap does not open the detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnDetailClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_top, "method 'onBtnTopClick'");
        btnTopView = view;
        // Same debounced pattern as the detail button. Each handler is a fresh anonymous listener
        // that captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnTopClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_to_wechat, "method 'onBtnShareToWechatClick'");
        btnShareToWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnShareToWechatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_to_circle, "method 'onBtnShareToCircleClick'");
        btnShareToCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnShareToCircleClick();
            }
        });
    }

    /**
     * Throws if called a second time. Otherwise it removes all four click listeners, releasing the
     * target they capture, and then drops the target.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        btnDetailView.setOnClickListener(null);
        btnDetailView = null;
        btnTopView.setOnClickListener(null);
        btnTopView = null;
        btnShareToWechatView.setOnClickListener(null);
        btnShareToWechatView = null;
        btnShareToCircleView.setOnClickListener(null);
        btnShareToCircleView = null;

        this.target = null;
    }
}
