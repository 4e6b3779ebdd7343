/*
 * Obtains the device location through Huawei Mobile Services and forwards each fix to an
 * OnHuaweiLocationListener as latitude and longitude. The constructor first asks the host activity
 * for location permission, then builds the fused-location and settings clients and a high-accuracy
 * request, and starts updates at once. Starting updates first checks the device's location
 * settings: the callback is registered only when that check succeeds, and a failed check may open
 * a resolution dialog. removeLocationUpdatesWithCallback unregisters that same callback, and the
 * permission-result handler starts updates again once all grants arrive.
 */
package com.lannezo.appetito.util;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.SettingsClient;

import java.util.List;

public class HuaweiLocation extends Activity {
    private FusedLocationProviderClient huaweiFusedLocationProviderClient;
    private SettingsClient huaweiSettingsClient;
    LocationRequest mHuaweiLocationRequest;
    LocationCallback mHuaweiLocationCallback;
    /**
     * Host activity used for the permission checks, the location clients, resolution dialogs,
     * toasts and the back press on denial.
     */
    Activity activity;
    /**
     * Receives each latitude and longitude pair read from a location result.
     */
    OnHuaweiLocationListener mlistener;
    /**
     * Order matters: initLocationSettings must run before any call to
     * requestLocationUpdatesWithCallback, which reads the clients and the request it creates.
     */
    public HuaweiLocation(Activity activity,OnHuaweiLocationListener mlistener) {
        this.activity=activity;
        this.mlistener=mlistener;
        checkPermissions();
        initLocationSettings();
    }

    private void initLocationSettings() {
        // Any exception thrown while creating the clients or the request is caught below and only
        // printed.
        try {

            huaweiFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
            huaweiSettingsClient = LocationServices.getSettingsClient(activity);
            mHuaweiLocationRequest = new LocationRequest();
            // The interval is in milliseconds, so 10000 asks for an update about every 10 seconds.
            mHuaweiLocationRequest.setInterval(10000);
            mHuaweiLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // The callback is created once per instance, so removeLocationUpdatesWithCallback
            // passes the same object that was registered.
            if (mHuaweiLocationCallback == null) {
                mHuaweiLocationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {

                        // A null result or an empty location list produces no listener call;
                        // otherwise every location in the batch is forwarded in order, so a batch
                        // of three fixes gives three calls.
                        if (locationResult != null) {
                            List<Location> locations = locationResult.getLocations();
                            if (!locations.isEmpty()) {
                                for (Location location : locations) {
                                    mlistener.onLocationHuawei(location.getLatitude(),location.getLongitude());
                                }
                            }
                        }
                    }
                    @Override
                    public void onLocationAvailability(LocationAvailability locationAvailability) {
                        if (locationAvailability != null) {
                            locationAvailability.isLocationAvailable();
                        }
                    }
                };
            }
            requestLocationUpdatesWithCallback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void checkPermissions(){
        // A request is sent only when neither fine nor coarse location is granted; if either is
        // already granted, nothing is asked.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] strings = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // Request code 1 matches the first branch of onRequestPermissionsResult, which expects
            // both permissions in this order.
            ActivityCompat.requestPermissions(activity, strings, 1);
        }
    }
    public void requestLocationUpdatesWithCallback() {
        try {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mHuaweiLocationRequest);
            LocationSettingsRequest locationSettingsRequest = builder.build();
            huaweiSettingsClient.checkLocationSettings(locationSettingsRequest)
                    .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                        @Override
                        public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                            // Updates are registered only after the settings check succeeds, and
                            // the main looper makes onLocationResult run on the main thread.
                            huaweiFusedLocationProviderClient.requestLocationUpdates(mHuaweiLocationRequest, mHuaweiLocationCallback, Looper.getMainLooper())
                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {

                                        }
                                    })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {

                                        }
                                    });
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            int statusCode = ((ApiException) e).getStatusCode();
                            // Location settings can be fixed by prompting the user
                            if (statusCode == 6) {
                                try {
                                    ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                                    // The outcome of the resolution returns to the host activity's
                                    // onActivityResult with request code 0.
                                    resolvableApiException.startResolutionForResult(activity, 0);
                                } catch (IntentSender.SendIntentException e1) {
                                }
                            }
                        }
                    });
        } catch (Exception e) {
        }

    }
    @Override
    protected void onDestroy() {
        // Stops updates before teardown so the callback no longer reaches the listener.
        removeLocationUpdatesWithCallback();
        super.onDestroy();
    }
    /**
     * Removes the callback registered in requestLocationUpdatesWithCallback; any exception, for
     * example from a client that failed to initialize, is ignored.
     */
    public void removeLocationUpdatesWithCallback() {
        try {
            huaweiFusedLocationProviderClient.removeLocationUpdates(mHuaweiLocationCallback)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                        }
                    });
        } catch (Exception e) {
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Toast toast;
        // Code 1 needs at least two results with both granted; for {GRANTED, DENIED} the else
        // branch backs out of the host activity and shows a short toast.
        if (requestCode == 1) {
            if (grantResults.length> 1&& grantResults[0] == PackageManager.PERMISSION_GRANTED&& grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdatesWithCallback();
            } else {
                activity.onBackPressed();
                toast =   Toast.makeText(activity, "error", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        // Code 2 needs at least three results with the first three all granted before updates
        // restart; anything less takes the same back-and-toast path.
        if (requestCode == 2) {
            if (grantResults.length> 2&& grantResults[2] == PackageManager.PERMISSION_GRANTED&& grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdatesWithCallback();
            } else {
                activity.onBackPressed();
                toast =   Toast.makeText(activity, "error", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    /**
     * Called once per location in each result, with coordinates in degrees.
     */
    public interface OnHuaweiLocationListener {
        void onLocationHuawei(double lat , double lng);
    }
}
