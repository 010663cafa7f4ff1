/*
 * Binds the shake banner ViewHolder's goods image and routes taps on its item button to
 * onBtnItemClick. unbind() clears the image field and the listener, then nulls target, so a second
 * call throws.
 */
package com.evteto.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class MainHomeShakeBannerAdapter$ViewHolder_ViewBinding<T extends MainHomeShakeBannerAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind() can remove this button's listener; the holder has no field for the
     * button.
     */
    private View btnItemView;

    @UiThread
    public MainHomeShakeBannerAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);

        // Throws if the item layout lacks this id, and the quoted method name appears in that
        // error.
        View view = Utils.findRequiredView(source, R.id.btn_item, "method 'onBtnItemClick'");
        btnItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnItemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The guard relies on target being nulled as the last step of a successful unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgGoods = null;

        // The listener captures target, so it is removed before the view reference is dropped.
        btnItemView.setOnClickListener(null);
        btnItemView = null;

        this.target = null;
    }
}
