/*
 * Binds the forgot-password screen's views into ForgotPwdActivity and routes their events to its
 * handlers. The two text fields get watchers that forward each change, and the clear, send and
 * next buttons get debounced click listeners. Every view that carries a listener is also kept
 * here. unbind later clears the target's fields, removes each listener through those saved
 * references, and drops the target, which marks the binder as used.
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

public class ForgotPwdActivity_ViewBinding<T extends ForgotPwdActivity> implements Unbinder {
    protected T target;

    /**
     * Only the next-step button has no field in the target. These references are what let unbind
     * reach every view that carries a listener.
     */
    private View edtPhoneView;
    /**
     * Kept so that removeTextChangedListener can be given the same instance that was added.
     */
    private TextWatcher edtPhoneTextWatcher;
    private View edtSMSCodeView;
    private TextWatcher edtSMSCodeTextWatcher;
    private View btnClearPhoneView;
    private View btnClearSMSCodeView;
    private View btnSendSMSCodeView;
    private View btnNextStepView;

    /**
     * Runs on the UI thread. A missing id or a view of the wrong type stops binding with an
     * exception naming the quoted field or method.
     */
    @UiThread
    public ForgotPwdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'onEdtPhoneTextChanged'");
        target.edtPhone = Utils.castView(view, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        edtPhoneView = view;
        // Forwards just the changed text to onEdtPhoneTextChanged, which toggles the phone clear
        // button; the before and after callbacks do nothing.
        edtPhoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEdtPhoneTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtPhoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.edt_sms_code, "field 'edtSMSCode' and method 'onEdtSMSCodeTextChanged'");
        target.edtSMSCode = Utils.castView(view, R.id.edt_sms_code, "field 'edtSMSCode'", EditText.class);
        edtSMSCodeView = view;
        edtSMSCodeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEdtSMSCodeTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtSMSCodeTextWatcher);
        // The clear buttons are bound as a plain View, so any view type in the layout is accepted
        // here.
        view = Utils.findRequiredView(source, R.id.btn_clear_phone, "field 'btnClearPhone' and method 'onBtnClearPhoneClick'");
        target.btnClearPhone = view;
        btnClearPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnClearPhoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear_sms_code, "field 'btnClearSMSCode' and method 'onBtnClearSMSCodeClick'");
        target.btnClearSMSCode = view;
        btnClearSMSCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnClearSMSCodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_sms_code, "field 'btnSendSMSCode' and method 'onBtnSendSMSCodeClick'");
        // Cast to TextView because the activity changes its text and enabled state during the
        // resend countdown.
        target.btnSendSMSCode = Utils.castView(view, R.id.btn_send_sms_code, "field 'btnSendSMSCode'", TextView.class);
        btnSendSMSCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnSendSMSCodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onBtnNextStepClick'");
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnNextStepClick();
            }
        });
    }

    /**
     * Subclasses that override this must call it.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Without this guard, a second call would reach the listener fields after they were
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edtPhone = null;
        target.edtSMSCode = null;
        target.btnClearPhone = null;
        target.btnClearSMSCode = null;
        target.btnSendSMSCode = null;

        ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneTextWatcher);
        edtPhoneTextWatcher = null;
        edtPhoneView = null;
        ((TextView) edtSMSCodeView).removeTextChangedListener(edtSMSCodeTextWatcher);
        edtSMSCodeTextWatcher = null;
        edtSMSCodeView = null;
        // Clearing the click listeners releases the anonymous listeners, which capture the target.
        btnClearPhoneView.setOnClickListener(null);
        btnClearPhoneView = null;
        btnClearSMSCodeView.setOnClickListener(null);
        btnClearSMSCodeView = null;
        btnSendSMSCodeView.setOnClickListener(null);
        btnSendSMSCodeView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;

        this.target = null;
    }
}
