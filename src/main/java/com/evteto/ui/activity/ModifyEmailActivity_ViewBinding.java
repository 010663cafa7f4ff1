/*
 * Wires the email editing screen: it binds the email field and clear button into the activity and
 * forwards each text change of the email field to onEdtEmailTextChanged. It also routes clicks on
 * the clear and save buttons to their handlers. The views and the watcher are kept in private
 * fields so unbind can detach exactly the listeners it attached before dropping references.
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

public class ModifyEmailActivity_ViewBinding<T extends ModifyEmailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the watcher from the same view it was added to.
   */
  private View edtEmailView;

  private TextWatcher edtEmailTextWatcher;

  private View btnClearEmailView;

  private View btnSaveView;

  @UiThread
  public ModifyEmailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edt_email, "field 'edtEmail' and method 'onEdtEmailTextChanged'");
    target.edtEmail = Utils.castView(view, R.id.edt_email, "field 'edtEmail'", EditText.class);
    edtEmailView = view;
    // Only onTextChanged forwards to the activity, passing the new text; the before and after
    // callbacks are left empty.
    edtEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtEmailTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_clear_email, "field 'btnClearEmail' and method 'onBtnClearEmailClick'");
    target.btnClearEmail = view;
    btnClearEmailView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClearEmailClick();
      }
    });
    // The save button is looked up only to attach a click handler; the activity gets no field for
    // it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onBtnSaveClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtEmail = null;
    target.btnClearEmail = null;

    ((TextView) edtEmailView).removeTextChangedListener(edtEmailTextWatcher);
    edtEmailTextWatcher = null;
    edtEmailView = null;
    // Click listeners are replaced with null so the views no longer hold handlers that reference
    // the activity.
    btnClearEmailView.setOnClickListener(null);
    btnClearEmailView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
