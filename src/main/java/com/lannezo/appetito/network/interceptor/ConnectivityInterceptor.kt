/*
 * OkHttp interceptor that checks for a usable network before each request and publishes a
 * NetworkError event through NetworkEvent when none is found.
 */
package com.lannezo.appetito.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import com.lannezo.appetito.App
import com.lannezo.appetito.R
import com.lannezo.appetito.data.NetworkResponse
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class ConnectivityInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Offline detection only publishes the event; the request still proceeds, and any failure
        // comes from the chain itself.
        if (!isConnected()) {
            NetworkEvent.publish(NetworkResponse.NetworkError(App.mContext.getString(R.string.error_network_connection_message),
                    7))
        }
        // The copied request is sent unchanged.
        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }


    /**
     * True only when an active network exists, has capabilities, and uses Wi-Fi, cellular,
     * Ethernet or Bluetooth transport; a network with none of these transports counts as
     * disconnected.
     */
    private fun isConnected(): Boolean {
        val connectivityManager = App.mContext.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilities.hasTransport(TRANSPORT_WIFI) -> true
            capabilities.hasTransport(TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }
}
