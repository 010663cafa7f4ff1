/*
 * Shows a fixed shake result layout whose two buttons both just close it. Every dismissal, by
 * button or otherwise, reports the shake back through IShakeDialogActionView.onShakeDialogClose
 * with the ShakeInfo the dialog was built with.
 */
package com.evteto.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.shake.ShakeInfo;
import com.evteto.ui.base.FullLayoutDialog;
import com.evteto.ui.view.IShakeDialogActionView;

public class ShakeResultNormalDialog extends FullLayoutDialog implements DialogInterface.OnDismissListener {

  private final ShakeInfo shakeInfo;
  private final IShakeDialogActionView shakeDialogActionView;

  public ShakeResultNormalDialog(
    @NonNull Activity activity,
    @NonNull ShakeInfo shakeInfo,
    @NonNull IShakeDialogActionView shakeDialogActionView
  ) {
    super(activity, R.style.AppDialog);
    this.shakeInfo = shakeInfo;
    this.shakeDialogActionView = shakeDialogActionView;
    // The layout must be set before ButterKnife.bind, which looks up the click targets in it.
    setContentView(R.layout.dialog_shake_result_normal);
    ButterKnife.bind(this);
    setOnDismissListener(this);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Runs on any dismissal, so both button handlers below end up here too.
    shakeDialogActionView.onShakeDialogClose(shakeInfo);
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_close)
  protected void onBtnCloseClick() {
    dismiss();
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_again)
  protected void onBtnAgainClick() {
    dismiss();
  }

}
