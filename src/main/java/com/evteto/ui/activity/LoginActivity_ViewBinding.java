/*
 * Connects a LoginActivity to its inflated layout. It looks up each required view by id, casts it
 * where a typed field is needed, and stores it in the activity's fields. Text changes on the two
 * inputs go to the activity's text-changed handlers, and clicks on the five buttons go to its
 * click handlers. Every view that received a listener is also kept here, so unbind can detach the
 * listeners and clear the activity's fields. The constructor must run before any handler fires,
 * and unbind may run only once.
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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Holds the bound activity. It is set to null in unbind, and unbind uses that null to detect a
   * second call.
   */
  protected T target;

  private View edtPhoneView;

  /**
   * The watcher is kept so unbind can remove this exact instance from the phone field.
   */
  private TextWatcher edtPhoneTextWatcher;

  private View edtPwdView;

  private TextWatcher edtPwdTextWatcher;

  private View btnClearPhoneView;

  private View btnClearPwdView;

  private View btnRegisterView;

  private View btnLoginView;

  private View btnForgotPwdView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with this description text if the layout has no view with this id. The view is both a
    // field and a text-change source.
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'onEdtPhoneTextChanged'");
    target.edtPhone = Utils.castView(view, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    edtPhoneView = view;
    // Only onTextChanged forwards, and it passes just the new text; the start, before and count
    // arguments are dropped. The before and after callbacks do nothing.
    edtPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtPhoneTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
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
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_clear_phone, "field 'btnClearPhone' and method 'onBtnClearPhoneClick'");
    target.btnClearPhone = view;
    btnClearPhoneView = view;
    // DebouncingOnClickListener filters repeated clicks that come in quick succession, so a double
    // tap calls the handler once.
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
    // The register, login and forgot-password buttons are bound only for clicks, so the activity
    // has no fields for them and only this class keeps their views.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onBtnRegisterClick'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnLoginClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_pwd, "method 'onBtnForgotPwdClick'");
    btnForgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnForgotPwdClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below work on one value.
    T target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's view fields so it no longer refers to the views after unbinding.
    target.edtPhone = null;
    target.edtPwd = null;
    target.btnClearPhone = null;
    target.btnClearPwd = null;

    ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneTextWatcher);
    // Each listener is removed from its view before the reference is dropped; otherwise the views
    // would keep calling the activity.
    edtPhoneTextWatcher = null;
    edtPhoneView = null;
    ((TextView) edtPwdView).removeTextChangedListener(edtPwdTextWatcher);
    edtPwdTextWatcher = null;
    edtPwdView = null;
    btnClearPhoneView.setOnClickListener(null);
    btnClearPhoneView = null;
    btnClearPwdView.setOnClickListener(null);
    btnClearPwdView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnForgotPwdView.setOnClickListener(null);
    btnForgotPwdView = null;

    this.target = null;
  }
}
