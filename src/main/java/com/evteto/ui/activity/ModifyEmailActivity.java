/*
 * Edits the stored user's email. The field is pre-filled from LoginShared, and save sends the
 * field's text to a ModifyEmailPresenter, which receives this activity as its IModifyEmailView.
 * Start and finish callbacks show and dismiss a dialog that cannot be cancelled. An error focuses
 * the field, and success stores the returned user and closes the screen.
 */
package com.evteto.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evteto.R;
import com.evteto.model.entity.api.User;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IModifyEmailPresenter;
import com.evteto.presenter.implement.ModifyEmailPresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IModifyEmailView;

public class ModifyEmailActivity extends AppBarActivity implements IModifyEmailView {

    @BindView(R.id.edt_email)
    protected EditText edtEmail;

    @BindView(R.id.btn_clear_email)
    protected View btnClearEmail;

    private ProgressDialog progressDialog;

    private IModifyEmailPresenter modifyEmailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_email);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        // The dialog cannot be cancelled, so the user waits for the request to finish.
        progressDialog.setCancelable(false);

        edtEmail.setText(LoginShared.getEmail(this));
        // Places the cursor after the pre-filled email so typing appends to it.
        edtEmail.setSelection(edtEmail.getText().length());

        // Passes this activity as both arguments, so results come back through the view methods
        // below.
        modifyEmailPresenter = new ModifyEmailPresenter(this, this);
    }

    @OnClick(R.id.btn_save)
    protected void onBtnSaveClick() {
        // Sends the text as typed; an empty field is sent as an empty string.
        modifyEmailPresenter.modifyEmailAsyncTask(edtEmail.getText().toString());
    }

    @OnTextChanged(R.id.edt_email)
    protected void onEdtEmailTextChanged(CharSequence s) {
        // Shows the clear button only while the field has text.
        btnClearEmail.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_clear_email)
    protected void onBtnClearEmailClick() {
        // Null text empties the field, and the text-changed handler then hides the clear button.
        edtEmail.setText(null);
    }

    @Override
    public void onEmailError(@NonNull String message) {
        ToastUtils.with(this).show(message);
        edtEmail.requestFocus();
    }

    @Override
    public void onUpdateEmailOk(@NonNull User user) {
        // Saves the returned user through LoginShared.login, so later reads such as getEmail see
        // the new address.
        LoginShared.login(this, user);
        ToastUtils.with(this).show(R.string.my_info_save_success);
        finish();
    }

    @Override
    public void onUpdateEmailStart() {
        progressDialog.show();
    }

    @Override
    public void onUpdateEmailFinish() {
        progressDialog.dismiss();
    }

}
