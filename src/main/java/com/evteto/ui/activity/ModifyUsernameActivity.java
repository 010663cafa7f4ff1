/*
 * Lets the logged-in user change their username. The field is prefilled from the stored login with
 * the cursor at the end, and a clear button is shown only while the field has text. Save passes
 * the text to the presenter. On success the returned user replaces the stored login and the screen
 * closes; on a username error a toast is shown and focus returns to the field.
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
import com.evteto.presenter.contract.IModifyUsernamePresenter;
import com.evteto.presenter.implement.ModifyUsernamePresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IModifyUsernameView;

/**
 * Edits the logged-in user's username, like ModifyEmailActivity does the email.
 */
public class ModifyUsernameActivity extends AppBarActivity implements IModifyUsernameView {

    @BindView(R.id.edt_username)
    protected EditText edtUsername;

    @BindView(R.id.btn_clear_username)
    protected View btnClearUsername;

    private ProgressDialog progressDialog;

    private IModifyUsernamePresenter modifyUsernamePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_username);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        progressDialog.setCancelable(false);

        edtUsername.setText(LoginShared.getUsername(this));
        // Moves the cursor after the last character; with no stored name the length is 0 and the
        // cursor sits at the start.
        edtUsername.setSelection(edtUsername.getText().length());

        modifyUsernamePresenter = new ModifyUsernamePresenter(this, this);
    }

    @OnClick(R.id.btn_save)
    protected void onBtnSaveClick() {
        // The text is sent exactly as typed, with no trimming or checks here.
        modifyUsernamePresenter.modifyUsernameAsyncTask(edtUsername.getText().toString());
    }

    @OnTextChanged(R.id.edt_username)
    protected void onEdtUsernameTextChanged(CharSequence s) {
        // GONE rather than INVISIBLE frees the button's space while the field is empty.
        btnClearUsername.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_clear_username)
    protected void onBtnClearUsernameClick() {
        // Clearing also fires the text watcher, which hides the clear button.
        edtUsername.setText(null);
    }

    @Override
    public void onUsernameError(@NonNull String msg) {
        ToastUtils.with(this).show(msg);
        edtUsername.requestFocus();
    }

    @Override
    public void onUpdateUserOk(@NonNull User user) {
        LoginShared.login(this, user);
        ToastUtils.with(this).show(R.string.my_info_save_success);
        finish();
    }

    @Override
    public void onUpdateUserStart() {
        progressDialog.show();
    }

    @Override
    public void onUpdateUserFinish() {
        progressDialog.dismiss();
    }
}
