/*
 * Encodes the text passed in the start intent as a QR code bitmap and shows it in a single image
 * view. On a WriterException from QRCodeUtils.encode, the image stays empty and a toast reports
 * that generation failed.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.ToastUtils;
import com.evteto.util.QRCodeUtils;
import com.google.zxing.WriterException;

public class QRCodeGenerateActivity extends AppBarActivity {

    private static final String EXTRA_TEXT = "text";

    @BindView(R.id.img_qrcode)
    protected ImageView imgQRCode;

    private String text;

    public static void start(@NonNull Activity activity, @NonNull String text) {
        Intent intent = new Intent(activity, QRCodeGenerateActivity.class);
        intent.putExtra(EXTRA_TEXT, text);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qrcode_generate);
        ButterKnife.bind(this);

        // The text is read once in onCreate, and encoding happens right here, before the screen is
        // first shown.
        text = getIntent().getStringExtra(EXTRA_TEXT);

        try {
            imgQRCode.setImageBitmap(QRCodeUtils.encode(text));
        } catch (WriterException e) {
            ToastUtils.with(this).show("二维码生成失败");
        }
    }

}
