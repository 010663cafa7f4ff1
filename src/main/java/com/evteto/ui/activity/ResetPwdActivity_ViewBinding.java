/*
 * Connects ResetPwdActivity's password field, clear button and finish button to the activity. It
 * forwards text changes and debounced clicks to the activity's handlers, and undoes all of it in
 * unbind. The finish button has no activity field, only a click handler, so it is kept solely in
 * btnFinishView.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class ResetPwdActivity_ViewBinding<T extends ResetPwdActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept so unbind can remove their listeners after the activity's fields are
     * nulled.
     */
    private View edtPwdView;
    private TextWatcher edtPwdTextWatcher;
    private View btnClearPwdView;
    private View btnFinishView;

    @UiThread
    public ResetPwdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if edt_pwd is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd' and method 'onEdtPwdTextChanged'");
        target.edtPwd = Utils.castView(view, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
        edtPwdView = view;
        // Only onTextChanged is forwarded, with the full current text. The other two watcher
        // callbacks do nothing.
        edtPwdTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEdtPwdTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtPwdTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_clear_pwd, "field 'btnClearPwd' and method 'onBtnClearPwdClick'");
        target.btnClearPwd = view;
        btnClearPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClearPwdClick();
            }
        });
        // btn_finish is found but neither cast nor assigned to the activity, so any view type
        // works under this id.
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
        // Throwing when target is null makes a second unbind fail rather than dereference the
        // views nulled by the first.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.edtPwd = null;
        target.btnClearPwd = null;

        ((TextView) edtPwdView).removeTextChangedListener(edtPwdTextWatcher);
        // The watcher removed just above was matched by identity, which is why the constructor
        // kept the instance it added.
        edtPwdTextWatcher = null;
        edtPwdView = null;
        btnClearPwdView.setOnClickListener(null);
        btnClearPwdView = null;
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;

        this.target = null;
    }
}
