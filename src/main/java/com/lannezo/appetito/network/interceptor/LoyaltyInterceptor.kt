/*
 * Adds a shared set of headers to every outgoing OkHttp request. On each intercept it rebuilds the
 * headers from the locally stored language, location, token and tenant, blocking the calling
 * thread on those suspend loads. It then copies the map under the instance lock and appends each
 * entry to the request. The areaId, token and forcedTenant fields keep the last loaded values and
 * drive the optional headers.
 */
package com.lannezo.appetito.network.interceptor

import android.annotation.SuppressLint
import android.provider.Settings
import com.lannezo.appetito.App
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper.checkHuaweiMobile
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class LoyaltyInterceptor @Inject constructor(
    private val userLocalDataSource: UserLocalDataSource
) : Interceptor {
    /**
     * Reused between calls and cleared only once the location, token and tenant loads each end in
     * success or an unknown error, so an early return sends the previous call's headers again.
     */
    private var defaultHeaders: MutableMap<String, String> = HashMap()
    var areaId: Int? = null
    var token: String? = null
    var forcedTenant: String? = null

    private fun createHeaders() {
        // Falls back to English when the stored language is not a success or its data is null.
        var currentLang = "en"

        runBlocking {
            when (val langResponse = userLocalDataSource.loadLang()) {
                is NetworkResponse.Success -> {
                    val lang = langResponse.body.data
                    if (lang != null) {
                        currentLang = lang
                    }
                }
                else -> {}
            }
        }

        // Any response other than success or unknown error aborts building the headers
        when (val userResponse = runBlocking { userLocalDataSource.loadLocation() }) {
            is NetworkResponse.Success -> {
                // Assigned before the token and tenant loads, so it changes even when a later load
                // returns early.
                areaId = userResponse.body.data?.areaId
            }
            is NetworkResponse.UnknownError -> userResponse.error
            else -> return
        }

        when (val tokenResponse = runBlocking { userLocalDataSource.loadToken() }) {
            is NetworkResponse.Success -> {
                token = tokenResponse.body.data
            }
            is NetworkResponse.UnknownError -> tokenResponse.error
            else -> return
        }

        when (val langResponse = runBlocking { userLocalDataSource.loadTenant() }) {
            is NetworkResponse.Success -> {
                forcedTenant = langResponse.body.data
            }
            is NetworkResponse.UnknownError -> langResponse.error
            else -> return
        }

        defaultHeaders.clear()
        defaultHeaders["Content-Type"] = "application/json"
        defaultHeaders["Accept"] = "application/json"
        defaultHeaders["Accept-Language"] = currentLang
        defaultHeaders["device-id"] = getServiceId()
        defaultHeaders["os-version"] = "158"

        if (App.mContext.checkHuaweiMobile()) {
            defaultHeaders["device-type"] = "3"
        } else {
            defaultHeaders["device-type"] = "1"
        }


        // Optional headers are added only when a value was loaded; an empty token is skipped too,
        // while an areaId of 0 still yields area-id "0".
        if (forcedTenant != null) {
            defaultHeaders["forced-tenant"] = forcedTenant.toString()
        }
        if (SaveConfig.countryId.isNotEmpty()) {
            defaultHeaders["X-Tenant"] = SaveConfig.countryId
        }
        if (areaId != null) {
            defaultHeaders["area-id"] = areaId.toString()
        }

        if (!token.isNullOrEmpty()) {
            defaultHeaders["Authorization"] = "Bearer $token"
        }

    }

    @SuppressLint("HardwareIds")
    private fun getServiceId(): String =
        Settings.Secure.getString(App.mContext.contentResolver, Settings.Secure.ANDROID_ID)


    override fun intercept(chain: Interceptor.Chain): Response {
        // The lock keeps concurrent requests from rebuilding and reading the shared map at once,
        // and the copy lets headers be applied after the lock is released.
        val headers = synchronized(this) {
            createHeaders()
            HashMap(defaultHeaders)
        }
        val request = chain.request()
        val builder = request.newBuilder()

        for (key in headers.keys) {
            val value = headers[key] ?: continue
            // addHeader appends rather than replaces, so a name already on the request, such as
            // Content-Type, can appear twice.
            builder.addHeader(key, value)
        }

        return chain.proceed(builder.build())
    }

}
