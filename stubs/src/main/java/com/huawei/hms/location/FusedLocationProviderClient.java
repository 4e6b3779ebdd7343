// Stand-in for the Huawei HMS location API (not served by any registry): delivers the device's location from
// the platform LocationManager (last known fix first, then its updates) to a LocationCallback on the given Looper.
package com.huawei.hms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager locationManager;
    /** The platform listener registered for each callback, so removal finds it. */
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Registers callback with every enabled provider the request's priority allows (GPS only for
     * PRIORITY_HIGH_ACCURACY), replacing an earlier registration of the same callback. Fails with the
     * SecurityException when location permission is missing.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        // the platform's check (the test host's LocationManager does not make it)
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Task.fromException(new SecurityException("location permission is not granted"));
        }
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        Location lastKnown = null;
        int registered = 0;
        try {
            for (String provider : locationManager.getProviders(true)) {
                if (provider.equals(LocationManager.PASSIVE_PROVIDER)
                        || (provider.equals(LocationManager.GPS_PROVIDER)
                        && request.getPriority() != LocationRequest.PRIORITY_HIGH_ACCURACY)) {
                    continue;
                }
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
                registered++;
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (lastKnown == null || known.getTime() > lastKnown.getTime())) {
                    lastKnown = known;
                }
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            return Task.fromException(e);
        }
        listeners.put(callback, listener);
        final boolean available = registered > 0;
        final Location first = lastKnown;
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                // Skipped when the callback was removed or registered again in the meantime.
                if (listeners.get(callback) != listener) {
                    return;
                }
                callback.onLocationAvailability(new LocationAvailability(available));
                if (first != null) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(first)));
                }
            }
        });
        return Task.fromResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Task.fromResult(null);
    }
}
