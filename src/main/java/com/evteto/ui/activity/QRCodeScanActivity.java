/*
 * Scans prize-redemption QR codes with the camera and submits each valid one to the pick-up
 * presenter. A scanned string is parsed as a JSON PickUpPrizeRequest, checked for a non-zero goods
 * id, a non-zero user id and a non-empty win code, and stamped with the logged-in business id
 * before it is sent. The stop flag lets only one code through at a time. It is set on the first
 * read and cleared only when the result dialog from onPickUpPrizeResult is dismissed. Camera
 * preview runs only between onResume and onPause.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.request.PickUpPrizeRequest;
import com.evteto.model.storage.LoginShared;
import com.evteto.model.util.EntityUtils;
import com.evteto.presenter.contract.IPickUpPrizePresenter;
import com.evteto.presenter.implement.PickUpPrizePresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.AlertDialogUtils;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.view.IPickUpPrizeView;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public class QRCodeScanActivity extends AppBarActivity implements QRCodeReaderView.OnQRCodeReadListener, IPickUpPrizeView {

    private static final String TAG = "QRCodeScanActivity";

    @BindView(R.id.qr_view)
    protected QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.icon_line)
    protected View iconLine;

    /**
     * This is the gate for onQRCodeRead. While it is true, new decodes are dropped, so a code that
     * stays in view cannot trigger repeated requests.
     */
    private boolean stop = false;
    private ProgressDialog progressDialog;
    private IPickUpPrizePresenter pickUpPrizePresenter;

    public static void start(@NonNull Activity activity) {
        Intent intent = new Intent(activity, QRCodeScanActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qrcode_scan);
        ButterKnife.bind(this);

        qrCodeReaderView.setOnQRCodeReadListener(this);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qrcode_scan);
        iconLine.startAnimation(animation);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        // The dialog is not cancelable, so the user cannot close it while a request is still
        // running.
        progressDialog.setCancelable(false);

        pickUpPrizePresenter = new PickUpPrizePresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preview is started and stopped with the activity's foreground lifecycle, so the camera
        // is not running while the screen is paused.
        qrCodeReaderView.getCameraManager().startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        qrCodeReaderView.getCameraManager().stopPreview();
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        if (!stop) {
            Log.i(TAG, "onQRCodeRead :" + text);
            // The flag is set before parsing, so a bad code also blocks further reads until its
            // error dialog is dismissed.
            stop = true;
            try {
                PickUpPrizeRequest request = EntityUtils.gson.fromJson(text, PickUpPrizeRequest.class);
                // A missing or zero id, or an empty win code, is treated as "not a redemption
                // code". For example, JSON that has a userId but no goodsId parses with goodsId 0
                // and is rejected here.
                if (request.getGoodsId() == 0 || request.getUserId() == 0 || TextUtils.isEmpty(request.getWinCode())) {
                    throw new RuntimeException("不是兑奖二维码");
                }
                request.setBusinessId(LoginShared.getId(this));
                pickUpPrizePresenter.pickUpPrizeAsyncTask(request);
            } catch (Exception e) {
                onPickUpPrizeResult("不是兑奖二维码");
            }
        }
    }

    @Override
    public void cameraNotFound() {
        AlertDialogUtils.createBuilder(this)
                .setMessage(R.string.can_not_open_camera)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Without a camera the screen cannot work, so it closes with
                        // RESULT_CANCELED after the user dismisses the alert.
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void QRCodeNotFoundOnCamImage() {

    }

    @Override
    public void onPickUpPrizeResult(@NonNull String message) {
        AlertDialogUtils.createBuilder(this)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Scanning resumes only after the user acknowledges the result, whether
                        // the result was a success or an error.
                        stop = false;
                    }
                })
                .show();
    }

    @Override
    public void onModalStart() {
        progressDialog.show();
    }

    @Override
    public void onModalFinish() {
        progressDialog.dismiss();
    }

}
