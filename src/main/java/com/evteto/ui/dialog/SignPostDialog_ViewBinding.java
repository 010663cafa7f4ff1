/*
 * Connects a SignPostDialog to its inflated views. The constructor assigns the two text fields and
 * wires the close and confirm buttons to the dialog's handlers, and unbind undoes all of it. The
 * button views are kept here only so that unbind can detach their listeners, and each binding
 * object can be unbound once.
 */
package com.evteto.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class SignPostDialog_ViewBinding<T extends SignPostDialog> implements Unbinder {
    protected T target;

    private View btnCloseView;
    private View btnConfirmView;

    @UiThread
    public SignPostDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view is of another type.
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBtnCloseClick'");
        btnCloseView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClick'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnConfirmClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edtName = null;
        target.edtPhone = null;

        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        // Clearing target is what marks this binding as used up.
        this.target = null;
    }
}
