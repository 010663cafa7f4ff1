/*
 * Wires RegisterActivity's layout to the activity. The constructor finds each required view under
 * the source root, stores typed references in the activity's fields, and attaches listeners that
 * forward text changes, clicks and the checkbox toggle to the activity's handler methods. Each
 * view is also kept in a private field here, so unbind can detach the same listeners after the
 * activity's fields are cleared. The constructor runs on the UI thread after the layout exists,
 * and unbind may run once afterwards; a second call throws.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind resets it to null, and unbind
     * uses that null to detect a repeated call.
     */
    protected T target;

    /**
     * These are private copies of every bound view and text watcher. They are kept apart from the
     * activity's fields because unbind nulls those first and still needs the views to remove their
     * listeners.
     */
    private View edtPhoneView;
    private TextWatcher edtPhoneTextWatcher;
    private View edtPwdView;
    private TextWatcher edtPwdTextWatcher;
    private View edtPromoCodeView;
    private TextWatcher edtPromoCodeTextWatcher;
    private View edtSMSCodeView;
    private TextWatcher edtSMSCodeTextWatcher;
    private View btnClearPhoneView;
    private View btnClearPwdView;
    private View btnClearPromoCodeView;
    private View btnClearSMSCodeView;
    private View btnSendSMSCodeView;
    private View btnRegisterView;
    private View tvLicenseView;
    /**
     * The licence checkbox is held only here, because the activity gets no field for it, only the
     * onCbLicenseChecked callback.
     */
    private View cbLicenseView;

    /**
     * Every binding follows the same steps: find the view, cast it where the field needs a
     * narrower type, remember it, then attach the listener. findRequiredView throws
     * IllegalStateException naming the field or method from the description when the id is absent,
     * so a missing view fails at construction rather than on first use.
     */
    @UiThread
    public RegisterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'onEdtPhoneTextChanged'");
        // castView throws if the view under edt_phone is not an EditText, so a layout using
        // another widget type fails here.
        target.edtPhone = Utils.castView(view, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        edtPhoneView = view;
        // Only onTextChanged is forwarded, and it passes the whole current text, not the changed
        // range. The start, before and count arguments and the other two callbacks are ignored.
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
        view = Utils.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd' and method 'onEdtPwdTextChanged'");
        target.edtPwd = Utils.castView(view, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
        edtPwdView = view;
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
        view = Utils.findRequiredView(source, R.id.edt_promo_code, "field 'edtPromoCode' and method 'onEdtPromoCodeTextChanged'");
        target.edtPromoCode = Utils.castView(view, R.id.edt_promo_code, "field 'edtPromoCode'", EditText.class);
        edtPromoCodeView = view;
        edtPromoCodeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEdtPromoCodeTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtPromoCodeTextWatcher);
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
        view = Utils.findRequiredView(source, R.id.btn_clear_phone, "field 'btnClearPhone' and method 'onBtnClearPhoneClick'");
        // The clear buttons and the register button are stored as plain View with no cast, so any
        // widget type is accepted under these ids.
        target.btnClearPhone = view;
        btnClearPhoneView = view;
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
        // through a post to the main thread, so a quick second tap does not reach
        // onBtnClearPhoneClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClearPhoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear_pwd, "field 'btnClearPwd' and method 'onBtnClearPwdClick'");
        target.btnClearPwd = view;
        btnClearPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClearPwdClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear_promo_code, "field 'btnClearPromoCode' and method 'onBtnClearPromoCodeClick'");
        target.btnClearPromoCode = view;
        btnClearPromoCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClearPromoCodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear_sms_code, "field 'btnClearSMSCode' and method 'onBtnClearSMSCodeClick'");
        target.btnClearSMSCode = view;
        btnClearSMSCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClearSMSCodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_sms_code, "field 'btnSendSMSCode' and method 'onBtnSendSMSCodeClick'");
        // Unlike the other buttons, the send-code control is cast to TextView for its field, so a
        // non-TextView under btn_send_sms_code fails here.
        target.btnSendSMSCode = Utils.castView(view, R.id.btn_send_sms_code, "field 'btnSendSMSCode'", TextView.class);
        btnSendSMSCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSendSMSCodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onBtnRegisterClick'");
        target.btnRegister = view;
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnRegisterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_license, "field 'tvLicense' and method 'onBtnLicenseClick'");
        target.tvLicense = Utils.castView(view, R.id.tv_license, "field 'tvLicense'", TextView.class);
        tvLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnLicenseClick();
            }
        });
        // The description names only the method because no activity field is bound. The plain
        // CompoundButton cast below throws ClassCastException, not a Butter Knife error, if
        // cb_license is not checkable.
        view = Utils.findRequiredView(source, R.id.cb_license, "method 'onCbLicenseChecked'");
        cbLicenseView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCbLicenseChecked(p1);
            }
        });
    }

    /**
     * Subclasses overriding unbind must call this implementation. The activity fields are cleared
     * first, then each stored view's listener is removed, and target is nulled last.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of dereferencing
        // the view fields nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Only the eleven fields the constructor assigned are cleared; the checkbox has none.
        target.edtPhone = null;
        target.edtPwd = null;
        target.edtPromoCode = null;
        target.edtSMSCode = null;
        target.btnClearPhone = null;
        target.btnClearPwd = null;
        target.btnClearPromoCode = null;
        target.btnClearSMSCode = null;
        target.btnSendSMSCode = null;
        target.btnRegister = null;
        target.tvLicense = null;

        ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneTextWatcher);
        // The watcher was removed just above by passing the same instance that was added, which is
        // why each watcher was kept in a field. Both references are then dropped.
        edtPhoneTextWatcher = null;
        edtPhoneView = null;
        ((TextView) edtPwdView).removeTextChangedListener(edtPwdTextWatcher);
        edtPwdTextWatcher = null;
        edtPwdView = null;
        ((TextView) edtPromoCodeView).removeTextChangedListener(edtPromoCodeTextWatcher);
        edtPromoCodeTextWatcher = null;
        edtPromoCodeView = null;
        ((TextView) edtSMSCodeView).removeTextChangedListener(edtSMSCodeTextWatcher);
        edtSMSCodeTextWatcher = null;
        edtSMSCodeView = null;
        // Setting a null click listener also releases the anonymous listener, which captures the
        // target activity.
        btnClearPhoneView.setOnClickListener(null);
        btnClearPhoneView = null;
        btnClearPwdView.setOnClickListener(null);
        btnClearPwdView = null;
        btnClearPromoCodeView.setOnClickListener(null);
        btnClearPromoCodeView = null;
        btnClearSMSCodeView.setOnClickListener(null);
        btnClearSMSCodeView = null;
        btnSendSMSCodeView.setOnClickListener(null);
        btnSendSMSCodeView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        tvLicenseView.setOnClickListener(null);
        tvLicenseView = null;
        ((CompoundButton) cbLicenseView).setOnCheckedChangeListener(null);
        cbLicenseView = null;

        this.target = null;
    }
}
