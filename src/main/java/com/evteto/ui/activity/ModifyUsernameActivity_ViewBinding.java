/*
 * Binds the username screen: the edit field and clear button go into the activity's fields, and a
 * text watcher forwards each change of the edit field to onEdtUsernameTextChanged. The clear and
 * save buttons call their handlers through debounced click listeners. The constructor must run on
 * the UI thread before any event, and unbind reverses every attachment once; calling it again
 * throws IllegalStateException.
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

public class ModifyUsernameActivity_ViewBinding<T extends ModifyUsernameActivity> implements Unbinder {
  protected T target;

  private View edtUsernameView;

  /**
   * Stored so unbind can remove this very watcher instance from the edit field.
   */
  private TextWatcher edtUsernameTextWatcher;

  private View btnClearUsernameView;

  private View btnSaveView;

  @UiThread
  public ModifyUsernameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edt_username, "field 'edtUsername' and method 'onEdtUsernameTextChanged'");
    target.edtUsername = Utils.castView(view, R.id.edt_username, "field 'edtUsername'", EditText.class);
    edtUsernameView = view;
    // Only onTextChanged has a body; it passes the full new text, while the start, before and
    // count arguments are dropped.
    edtUsernameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtUsernameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtUsernameTextWatcher);
    // The clear button is kept as a plain View since the activity only toggles its visibility.
    view = Utils.findRequiredView(source, R.id.btn_clear_username, "field 'btnClearUsername' and method 'onBtnClearUsernameClick'");
    target.btnClearUsername = view;
    btnClearUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClearUsernameClick();
      }
    });
    // Save needs no field in the activity, only the click handler.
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

    target.edtUsername = null;
    target.btnClearUsername = null;

    ((TextView) edtUsernameView).removeTextChangedListener(edtUsernameTextWatcher);
    edtUsernameTextWatcher = null;
    edtUsernameView = null;
    // Listeners are set to null so the views stop referencing handlers that capture the activity.
    btnClearUsernameView.setOnClickListener(null);
    btnClearUsernameView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
