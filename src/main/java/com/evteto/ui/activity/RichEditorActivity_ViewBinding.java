/*
 * Binds RichEditorActivity's web view field and routes clicks on the image tool button and the
 * finish button to the activity's handlers. unbind clears the field and detaches both click
 * listeners, and a second call throws.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class RichEditorActivity_ViewBinding<T extends RichEditorActivity> implements Unbinder {
    protected T target;

    private View buttonImageView;
    private View btnFinishView;

    @UiThread
    public RichEditorActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, throwing if web_view is missing or
        // not a WebView. The view has no listener, so no private copy is kept.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        // Neither button has an activity field. Both are held only here so unbind can clear their
        // click listeners.
        view = Utils.findRequiredView(source, R.id.button_image, "method 'onBtnToolImageClick'");
        buttonImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnToolImageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onBtnFinishClick'");
        btnFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnFinishClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Only webView is nulled on the activity, since the buttons were never assigned to it.
        target.webView = null;

        buttonImageView.setOnClickListener(null);
        buttonImageView = null;
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;

        this.target = null;
    }
}
