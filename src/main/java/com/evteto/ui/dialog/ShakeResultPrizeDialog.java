/*
 * Shows the obtained goods name and that goods' pickup time window and place, and offers a button
 * that opens the prize list. As in the other shake result dialog, any dismissal hands the
 * ShakeInfo back through onShakeDialogClose, so opening the prize list also triggers that
 * callback.
 */
package com.evteto.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.shake.Goods;
import com.evteto.model.entity.shake.ShakeInfo;
import com.evteto.ui.activity.MyPrizeListActivity;
import com.evteto.ui.base.FullLayoutDialog;
import com.evteto.ui.view.IShakeDialogActionView;

import org.joda.time.DateTime;

public class ShakeResultPrizeDialog extends FullLayoutDialog implements DialogInterface.OnDismissListener {

  private final Activity activity;
  private final ShakeInfo shakeInfo;
  private final IShakeDialogActionView shakeDialogActionView;
  @BindView(R.id.tv_name)
  protected TextView tvName;
  @BindView(R.id.tv_receive_time)
  protected TextView tvReceiveTime;
  @BindView(R.id.tv_receive_place)
  protected TextView tvReceivePlace;

  public ShakeResultPrizeDialog(
    @NonNull Activity activity,
    @NonNull ShakeInfo shakeInfo,
    @NonNull String goodsName,
    @NonNull Goods goods,
    @NonNull IShakeDialogActionView shakeDialogActionView
  ) {
    super(activity, R.style.AppDialog);
    this.activity = activity;
    this.shakeInfo = shakeInfo;
    this.shakeDialogActionView = shakeDialogActionView;
    setContentView(R.layout.dialog_shake_result_prize);
    // Views are bound here, so every setText below must come after this call.
    ButterKnife.bind(this);
    tvName.setText("获得：" + goodsName);
    // Start and end are joined with a hyphen, giving for example "3月5日9点-3月5日18点".
    tvReceiveTime.setText(getTimeFormat(goods.getReceiveStartTime()) + "-" + getTimeFormat(goods.getReceiveEndTime()));
    tvReceivePlace.setText(goods.getReceivePlace());
    setOnDismissListener(this);
  }

  /**
   * Converts epoch milliseconds in the default time zone to month, day and hour, dropping minutes
   * and seconds; 14:30 on 5 March becomes "3月5日14点".
   */
  private String getTimeFormat(long time) {
    DateTime dateTime = new DateTime(time);
    return dateTime.getMonthOfYear() + "月" + dateTime.getDayOfMonth() + "日" + dateTime.getHourOfDay() + "点";
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    shakeDialogActionView.onShakeDialogClose(shakeInfo);
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_close)
  protected void onBtnCloseClick() {
    dismiss();
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_goods)
  protected void onBtnGoodsClick() {
    // The prize list opens first; dismiss then fires onDismiss and its close callback as usual.
    MyPrizeListActivity.start(activity);
    dismiss();
  }

}
