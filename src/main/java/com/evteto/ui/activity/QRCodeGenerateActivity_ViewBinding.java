/*
 * Binds the single QR code image view into the activity's imgQRCode field on construction and
 * nulls it on unbind; after that, the binding can't be unbound again.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evteto.R;

public class QRCodeGenerateActivity_ViewBinding<T extends QRCodeGenerateActivity> implements Unbinder {
    protected T target;

    @UiThread
    public QRCodeGenerateActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout has no img_qrcode view or if that view isn't an ImageView.
        target.imgQRCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQRCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgQRCode = null;

        this.target = null;
    }
}
