/*
 * Collects a name and phone number for signing a post. The fields are prefilled from stored login
 * data each time the dialog is shown, and confirming hands the typed values, together with the
 * post id and type it was built with, to IPostDetailPresenter.signPostAsyncTask.
 */
package com.evteto.ui.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.api.PostType;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IPostDetailPresenter;
import com.evteto.ui.base.FullLayoutDialog;

public class SignPostDialog extends FullLayoutDialog {

  private final Activity activity;
  private final long postId;
  private final PostType postType;
  private final IPostDetailPresenter postDetailPresenter;
  @BindView(R.id.edt_name)
  protected EditText edtName;
  @BindView(R.id.edt_phone)
  protected EditText edtPhone;

  public SignPostDialog(
    @NonNull Activity activity,
    long postId,
    @NonNull PostType postType,
    @NonNull IPostDetailPresenter postDetailPresenter
  ) {
    super(activity, R.style.AppDialog);
    this.activity = activity;
    this.postId = postId;
    this.postType = postType;
    this.postDetailPresenter = postDetailPresenter;
    setContentView(R.layout.dialog_sign_post);
    ButterKnife.bind(this);
  }

  @Override
  public void show() {
    // Prefill runs after super.show() and on every show, so text typed earlier is replaced by the
    // stored values when the dialog is reopened.
    super.show();
    edtName.setText(LoginShared.getUsername(activity));
    edtPhone.setText(LoginShared.getPhone(activity));
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_close)
  protected void onBtnCloseClick() {
    dismiss();
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_confirm)
  protected void onBtnConfirmClick() {
    // Confirm does not dismiss the dialog; the text is passed exactly as typed, possibly empty.
    postDetailPresenter.signPostAsyncTask(postId, postType, edtName.getText().toString(), edtPhone.getText().toString());
  }

}
