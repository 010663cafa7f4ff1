/*
 * Assigns the header's description image and text views from its root view and clears them on
 * unbind; no listeners are set.
 */
package com.evteto.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evteto.R;

public class ActiveDetailHeader_ViewBinding<T extends ActiveDetailHeader> implements Unbinder {
    protected T target;

    @UiThread
    public ActiveDetailHeader_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an exception naming the field if either id is missing or the view is of
        // another type.
        target.imgDesc = Utils.findRequiredViewAsType(source, R.id.img_desc, "field 'imgDesc'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgDesc = null;
        target.tvDesc = null;

        this.target = null;
    }
}
