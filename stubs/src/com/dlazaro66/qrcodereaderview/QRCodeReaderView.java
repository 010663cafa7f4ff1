// Stand-in for dlazaro66's QRCodeReaderView (1.x API): a camera preview that decodes QR codes with ZXing.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * Decodes each camera preview frame with ZXing's QR reader and reports either the text and points
 * or a miss to the listener. The camera is opened by CameraManager.startPreview but is attached
 * and started only once the surface also exists, whichever of the two comes first. stopPreview
 * releases the camera, while a destroyed surface only clears the ready flag.
 */
public class QRCodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);

        void cameraNotFound();

        void QRCodeNotFoundOnCamImage();
    }

    private final CameraManager cameraManager = new CameraManager();
    private final QRCodeReader reader = new QRCodeReader();
    private OnQRCodeReadListener listener;

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public OnQRCodeReadListener getOnQRCodeReadListener() {
        return listener;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cameraManager.surfaceReady = true;
        cameraManager.show();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraManager.surfaceReady = false;
    }

    /**
     * Decodes one preview frame (Y plane first, as the camera delivers NV21): onQRCodeRead with the
     * text and the code's points in frame pixels, or QRCodeNotFoundOnCamImage.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (listener == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))));
            ResultPoint[] resultPoints = result.getResultPoints();
            PointF[] points = new PointF[resultPoints.length];
            for (int i = 0; i < points.length; i++) {
                points[i] = new PointF(resultPoints[i].getX(), resultPoints[i].getY());
            }
            listener.onQRCodeRead(result.getText(), points);
        } catch (ReaderException e) {
            listener.QRCodeNotFoundOnCamImage();
        } finally {
            reader.reset();
        }
    }

    /**
     * Opens the back camera on startPreview (reporting cameraNotFound when there is none) and
     * releases it on stopPreview; frames reach the view once its surface exists.
     */
    public class CameraManager {
        private Camera camera;
        private boolean surfaceReady;

        public void startPreview() {
            if (camera == null) {
                if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    try {
                        camera = Camera.open();
                    } catch (RuntimeException e) {
                        camera = null;
                    }
                }
                if (camera == null) {
                    if (listener != null) {
                        listener.cameraNotFound();
                    }
                    return;
                }
            }
            show();
        }

        public void stopPreview() {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }

        private void show() {
            if (camera == null || !surfaceReady) {
                return;
            }
            try {
                camera.setPreviewDisplay(getHolder());
            } catch (IOException e) {
                return;
            }
            camera.setPreviewCallback(QRCodeReaderView.this);
            camera.startPreview();
        }
    }
}
