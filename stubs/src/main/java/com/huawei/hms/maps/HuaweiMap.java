// Stand-in for the Huawei HMS maps API (not served by any registry): keeps the camera position and
// settings in memory; moving the camera reports to the camera-idle listener as a settled camera would.
package com.huawei.hms.maps;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

public class HuaweiMap {
    private final UiSettings uiSettings = new UiSettings();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private boolean myLocationEnabled;
    private boolean watermarkEnabled = true;
    private OnCameraIdleListener onCameraIdleListener;

    HuaweiMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
        notifyCameraIdle();
    }

    /** Moves at once: there is no drawn map to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setWatermarkEnabled(boolean enabled) {
        watermarkEnabled = enabled;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /** Posted, so a listener set right after the move still hears of it, as with a real camera settling later. */
    private void notifyCameraIdle() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
