/*
 * Finds the required list view in the source and assigns it to the activity's listView field.
 * unbind nulls the field and the stored target, and throws IllegalStateException when called after
 * the bindings were already cleared.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evteto.R;

public class MoreActiveListActivity_ViewBinding<T extends MoreActiveListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MoreActiveListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;

        this.target = null;
    }
}
