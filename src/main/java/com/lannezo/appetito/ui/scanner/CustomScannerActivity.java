/*
 * Runs a full-screen barcode scan, with ZXing's CaptureManager driving a DecoratedBarcodeView,
 * plus a back button and a flashlight toggle. onCreate wires the views, hands the launching intent
 * and saved state to the capture manager, and starts decoding. Lifecycle, state-saving and
 * permission callbacks are forwarded to the capture manager. The flashlight button flips a local
 * flag and asks the view to switch the torch. The torch listener callbacks then recolor the
 * button, so its tint follows the torch's reported state.
 */
package com.lannezo.appetito.ui.scanner;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import com.lannezo.appetito.R;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class CustomScannerActivity extends Activity implements
        DecoratedBarcodeView.TorchListener {

    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    private ImageView switchFlashlightButton;
    /**
     * True means the next button press turns the torch on; false means it turns it off.
     */
    private Boolean isFlash = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scanner);

        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        // Registering this activity as the listener lets onTorchOn and onTorchOff recolor the
        // flashlight button.
        barcodeScannerView.setTorchListener(this);
        switchFlashlightButton = findViewById(R.id.switch_flashlight);
        ImageView iv_back = findViewById(R.id.iv_back);
        // The button starts gray, the same tint onTorchOff applies.
        ImageViewCompat.setImageTintList(switchFlashlightButton,
                ColorStateList.valueOf(getColor(R.color.gray)));
        // On devices without a camera flash the toggle is hidden. Its click listener is still
        // attached below but cannot be reached.
        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }
        switchFlashlightButton.setOnClickListener(this::switchFlashlight);
        iv_back.setOnClickListener(v -> onBackPressed());
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Stops the capture manager from showing its own dialog when camera permission is missing.
        capture.setShowMissingCameraPermissionDialog(false);
        // Starts scanning with the settings read from the intent above. Decoding runs only after
        // initializeFromIntent has configured the manager.
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key press. Only keys it does not consume
        // fall through to the default Activity handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void switchFlashlight(View view) {
        // Trace: the first press sees true, turns the torch on and sets the flag to false. The
        // second press turns it off and sets the flag back to true. The flag flips whatever the
        // torch call does.
        if (isFlash) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
        isFlash = !isFlash;
    }

    @Override
    public void onTorchOn() {
        ImageViewCompat.setImageTintList(switchFlashlightButton,
                ColorStateList.valueOf(getColor(R.color.yallow)));
    }

    @Override
    public void onTorchOff() {
        ImageViewCompat.setImageTintList(switchFlashlightButton,
                ColorStateList.valueOf(getColor(R.color.gray)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to the capture manager, which handles the camera permission it
        // requested.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
