package com.lannezo.appetito.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

/**
 * The device location from the platform LocationManager (the non-Huawei path; HuaweiLocation is
 * the HMS one). Every fix reaches [listener] on the main thread until stopLocationUpdate.
 */
class LocationHelper(
    private val context: Context,
    private val listener: LocationListner
) : LocationListener {

    /**
     * Implemented by the screens that need the location.
     */
    interface LocationListner {
        /**
         * A fix, possibly the last known one first.
         */
        fun getLocation(location: Location?)

        /**
         * Called when updates start, before any fix.
         */
        fun showLoading()

        /**
         * Called instead of starting when the location permission is missing.
         */
        fun sendRequsestPermission()
    }

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Starts updates from every enabled provider (a fix every 10 seconds at most) and reports the
     * newest last-known fix at once, if there is one. Without the permission it only asks the
     * listener to request it.
     */
    @SuppressLint("MissingPermission")
    fun init() {
        if (!PermissionsUtils.hasPermissions(context, *PermissionsUtils.LOCATION_PERMISSIONS)) {
            listener.sendRequsestPermission()
            return
        }
        listener.showLoading()
        val providers = locationManager.getProviders(true)
        for (provider in providers) {
            locationManager.requestLocationUpdates(provider, 10000L, 0f, this, Looper.getMainLooper())
        }
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { listener.getLocation(it) }
    }

    /**
     * Stops the updates started by init; safe to call when none are running.
     */
    fun stopLocationUpdate(context: Context) {
        locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        listener.getLocation(location)
    }

    // Needed by the platform interface before API 29; a provider's status changes nothing here.
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }
}
