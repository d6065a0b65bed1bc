/*
 * Hosts the ZXing barcode scanner for QR codes in a plain Activity. It picks a dark or light
 * layout and binds a DecoratedBarcodeView to a CaptureManager that is set up from the launching
 * intent. It forwards resume, pause, destroy, state saving, permission results and key presses to
 * them. A toolbar with a back button and title is set up, and a long toast hint is shown on the
 * first run. When the layout has no scanner view, captureHandler stays null, and every lifecycle
 * forward checks for that.
 */
package com.valnolio.android.forum.activities.qrcode;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.f_2;
import com.bumptech.glide.h_2;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.AppConfig;

import com.journeyapps.barcodescanner.CaptureManager;

// state.CommodityState (kind 6) = DecoratedBarcodeView.WrappedCallback, private: see CaptureManager.decode()

public final class M01CaptureActivity extends Activity {

    /**
     * Drives the scan and its camera lifecycle. Null when no scanner view was found.
     */
    public CaptureManager captureHandler;

    public DecoratedBarcodeView scannerView;

    public ActivityViewBinder toolbarHelper;

    public ImageView backButton;

    public TextView titleView;

    /**
     * 開始
     * @param savedInstanceState Bundle
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both layouts must contain the toolbar and scanner ids looked up below, or those parts
        // are skipped.
        if (AppConfig.isThemeBlack(this)) {
            setContentView(R.layout.black_mobile01_zxing_capture);
        } else {
            setContentView(R.layout.light_mobile01_zxing_capture);
        }

        backButton     = (ImageView) findViewById(R.id.toolbar_back_button);
        titleView      = (TextView) findViewById(R.id.toolbar_title);
        scannerView    = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);

        toolbarHelper = new ActivityViewBinder(this);

        if (scannerView != null) {
            captureHandler = new CaptureManager(this, scannerView);
            // Reads the scan options from the launching intent and restores any saved orientation
            // lock, before decoding starts.
            captureHandler.initializeFromIntent(getIntent(), savedInstanceState);

            // 設定單次解碼並啟動解碼
            BarcodeView barcodeView = scannerView.getBarcodeView();
            // CommodityState decodeCallback = new CommodityState(6, scannerView, captureHandler.callback, false);
            // barcodeView.b0 = 2;
            // barcodeView.c0 = decodeCallback;
            captureHandler.decode(); // barcodeView.j();
        }

        // The title and the first-run hint both depend on all three toolbar objects. If a view is
        // missing, neither is shown.
        if (toolbarHelper != null && backButton != null && titleView != null) {
            toolbarHelper.setupTitle(backButton, titleView, getString(R.string.scan_qrcode));

            // 第一次要顯示的提示
            boolean firstQRCode = f_2.w(
                this,
                "first_qrcode",
                true
            );
            // When the "first_qrcode" lookup returns true, the same key is written as false before
            // the toast, so the hint is not repeated.
            if (firstQRCode) {
                f_2.b0(this, "first_qrcode", false);
                Toast.makeText(this, R.string.scan_qrcode_first_description, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 回復
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (captureHandler != null) {
            // Lets CaptureManager reopen the camera preview each time the screen returns to the
            // front.
            captureHandler.onResume();
        }

        h_2.a(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        DecoratedBarcodeView scannerView = this.scannerView;
        // The scanner view sees key events first. Only keys it does not consume fall through to
        // the default Activity handling.
        return (scannerView != null && scannerView.onKeyDown(keyCode, event))
            || super.onKeyDown(keyCode, event);
    }

    /**
     * 暫停
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (captureHandler != null) {
            // Forwarded so the camera is released while the screen is in the background.
            captureHandler.onPause();
        }
    }

    /**
     * 結束
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (captureHandler != null) {
            captureHandler.onDestroy(); // destroyed = true;
            // captureHandler.inactivityTimer.cancel();
            // captureHandler.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 儲存螢幕方向鎖定
     * @param bundle Bundle
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (captureHandler != null) {
            // Keeps the orientation lock chosen for the scan, so initializeFromIntent can restore
            // it after the activity is recreated.
            captureHandler.onSaveInstanceState(bundle); // bundle.putInt("SAVED_ORIENTATION_LOCK", captureHandler.orientationLock);
        }
    }

    @Override
    public final void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults
    ) {
        if (captureHandler != null) {
            // Forwarded so that, once the camera permission is granted, the scanner can start.
            captureHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
