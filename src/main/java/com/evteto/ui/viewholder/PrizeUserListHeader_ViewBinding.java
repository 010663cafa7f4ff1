/*
 * Fills a PrizeUserListHeader's tip text and content container from the inflated header layout,
 * and unbind nulls both fields and then the target, so a second unbind throws.
 */
package com.evteto.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evteto.R;

public class PrizeUserListHeader_ViewBinding<T extends PrizeUserListHeader> implements Unbinder {
    protected T target;

    @UiThread
    public PrizeUserListHeader_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // The field is typed only as ViewGroup, so any container class under this id binds.
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ViewGroup.class);
    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTip = null;
        target.layoutContent = null;

        this.target = null;
    }
}
