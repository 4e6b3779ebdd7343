/*
 * OkHttp interceptor that adds JSON, language, device, tenant, area and bearer-token headers to
 * every request. Before each request it rereads language, location, token and tenant from the
 * local user store, blocking the network thread. It then refreshes a shared header map, copies it
 * under a lock and adds each entry to the outgoing request.
 */
package com.lannezo.appetito.network.interceptor

import android.annotation.SuppressLint
import android.provider.Settings
import com.lannezo.appetito.App
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper.checkHuaweiMobile
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor @Inject constructor(
        private val userLocalDataSource: UserLocalDataSource) : Interceptor {
    /**
     * Optional entries are removed when their value is absent, so a header set on an earlier call
     * is not sent later without a value.
     */
    private var defaultHeaders = mutableMapOf<String, String>()

    /**
     * Last token read from the store; it is kept across requests, so an UnknownError on reload
     * reuses the previous value.
     */
    var token: String? = null

    var forcedTenant: String? = null

    /**
     * Area id from the stored location; it is sent as area-id and the header is removed when this
     * is null.
     */
    var areaId: Int? = null

    /**
     * Language falls back to en on any failure or null value; the three later loads stop the
     * method early on failures other than UnknownError, and on the first call that leaves the map
     * empty.
     */
    private fun createHeaders() {
        var lang = "en"
        runBlocking {
            when (val result = userLocalDataSource.loadLang()) {
                is NetworkResponse.Success -> {
                    lang = result.body.data ?: "en"
                }
                else -> {
                }
            }
        }
        when (val result = runBlocking { userLocalDataSource.loadLocation() }) {
            is NetworkResponse.Success -> {
                areaId = result.body.data?.areaId
            }
            is NetworkResponse.UnknownError -> {
            }
            // Any other failure leaves the headers as they are.
            else -> return
        }
        when (val result = runBlocking { userLocalDataSource.loadToken() }) {
            is NetworkResponse.Success -> {
                token = result.body.data
            }
            is NetworkResponse.UnknownError -> {
            }
            else -> return
        }
        when (val result = runBlocking { userLocalDataSource.loadTenant() }) {
            is NetworkResponse.Success -> {
                forcedTenant = result.body.data
            }
            is NetworkResponse.UnknownError -> {
            }
            else -> return
        }
        defaultHeaders["Content-Type"] = "application/json"
        defaultHeaders["Accept"] = "application/json"
        defaultHeaders["Accept-Language"] = lang
        defaultHeaders["device-id"] = getServiceId()
        defaultHeaders["os-version"] = "158"
        // Device type is 3 when checkHuaweiMobile reports true, otherwise 1.
        if (App.mContext.checkHuaweiMobile()){
            defaultHeaders["device-type"] = "3"
        }else{
            defaultHeaders["device-type"] = "1"
        }
        if (forcedTenant != null) {
            defaultHeaders["forced-tenant"] = forcedTenant.toString()
        } else {
            defaultHeaders.remove("forced-tenant")
        }
        if (SaveConfig.countryId.isNotEmpty()) {
            defaultHeaders["X-Tenant"] = SaveConfig.countryId
        } else {
            defaultHeaders.remove("X-Tenant")
        }
        if (areaId != null) {
            defaultHeaders["area-id"] = areaId.toString()
        } else {
            defaultHeaders.remove("area-id")
        }
        // A token of abc becomes Bearer abc; a null or empty token removes the header.
        if (token != null && token!!.isNotEmpty()) {
            defaultHeaders["Authorization"] = "Bearer $token"
        } else {
            defaultHeaders.remove("Authorization")
        }

    }

    @SuppressLint("HardwareIds")
    private fun getServiceId(): String {
        return Settings.Secure.getString(App.mContext.contentResolver,
                Settings.Secure.ANDROID_ID)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Add Headers.
        val headers = synchronized(this) {
            createHeaders()
            defaultHeaders.toMap()
        }
        val request = chain.request().newBuilder()
        for (header in headers.keys) {
            val value = headers[header] ?: continue
            // addHeader appends, so a header the caller already set is sent twice rather than
            // replaced.
            request.addHeader(header, value)
        }
        val response = chain.proceed(request.build())
        return response
    }
}
