/*
 * Connects the modify-post screen to its layout: the cover image and content text view are
 * assigned to the activity's fields. The add-cover, content and save views each get a debounced
 * click listener that calls the matching activity method. Each clickable view is remembered so
 * unbind can remove its listener; unbind then nulls those references and the target, and a second
 * unbind throws.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class ModifyPostActivity_ViewBinding<T extends ModifyPostActivity> implements Unbinder {
    protected T target;

    /**
     * Held only for unbind; the add-cover and save buttons have no field on the activity.
     */
    private View btnAddCoverView;
    private View tvContentView;
    private View btnSaveView;

    @UiThread
    public ModifyPostActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_cover, "method 'onBtnAddCoverClick'");
        btnAddCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnAddCoverClick();
            }
        });
        // The content view is both a field and a click target, so it is found once and then cast
        // rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onBtnContentClick'");
        target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        tvContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnContentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onBtnSaveClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSaveClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgCover = null;
        target.tvContent = null;

        // Removing the listeners stops the views from holding handlers that capture the activity
        // after unbind.
        btnAddCoverView.setOnClickListener(null);
        btnAddCoverView = null;
        tvContentView.setOnClickListener(null);
        tvContentView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;

        this.target = null;
    }
}
