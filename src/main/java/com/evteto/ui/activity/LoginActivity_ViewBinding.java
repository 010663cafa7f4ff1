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

/**
 * Binds LoginActivity's views and listeners; each view is kept in a field so unbind() can detach
 * exactly what was attached.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131689620;

  private TextWatcher textWatcher2131689620;

  private View view2131689628;

  private TextWatcher textWatcher2131689628;

  private View view2131689621;

  private View view2131689629;

  private View view2131689627;

  private View view2131689630;

  private View view2131689631;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the text names the field and
    // method for that message.
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'onEdtPhoneTextChanged'");
    target.edtPhone = Utils.castView(view, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view2131689620 = view;
    // Only onTextChanged forwards to the activity; the other two callbacks are deliberately empty.
    textWatcher2131689620 = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(textWatcher2131689620);
    view = Utils.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd' and method 'onEdtPwdTextChanged'");
    target.edtPwd = Utils.castView(view, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view2131689628 = view;
    textWatcher2131689628 = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(textWatcher2131689628);
    view = Utils.findRequiredView(source, R.id.btn_clear_phone, "field 'btnClearPhone' and method 'onBtnClearPhoneClick'");
    target.btnClearPhone = view;
    view2131689621 = view;
    // DebouncingOnClickListener ignores repeat clicks posted before the first one is handled, so
    // login cannot be sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClearPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_pwd, "field 'btnClearPwd' and method 'onBtnClearPwdClick'");
    target.btnClearPwd = view;
    view2131689629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClearPwdClick();
      }
    });
    // Register, login and forgot-password buttons bind only methods, so the activity holds no
    // field for them.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onBtnRegisterClick'");
    view2131689627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnLoginClick'");
    view2131689630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_pwd, "method 'onBtnForgotPwdClick'");
    view2131689631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnForgotPwdClick();
      }
    });
  }

  /**
   * Subclasses overriding unbind must call super so these references are released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws rather than silently passing, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPhone = null;
    target.edtPwd = null;
    target.btnClearPhone = null;
    target.btnClearPwd = null;

    ((TextView) view2131689620).removeTextChangedListener(textWatcher2131689620);
    textWatcher2131689620 = null;
    view2131689620 = null;
    ((TextView) view2131689628).removeTextChangedListener(textWatcher2131689628);
    textWatcher2131689628 = null;
    view2131689628 = null;
    view2131689621.setOnClickListener(null);
    view2131689621 = null;
    view2131689629.setOnClickListener(null);
    view2131689629 = null;
    view2131689627.setOnClickListener(null);
    view2131689627 = null;
    view2131689630.setOnClickListener(null);
    view2131689630 = null;
    view2131689631.setOnClickListener(null);
    view2131689631 = null;

    this.target = null;
  }
}
