/*
 * Answers an OkHttp authentication challenge by obtaining a new access token and retrying the
 * request with it. The number of attempts travels with the request in a RetryCount header. When a
 * new token can't be had, or the limit is reached, the user is logged out and the splash screen is
 * opened. The token is read from, and written back to, the local user data source.
 */
package com.lannezo.appetito.network.interceptor

import android.content.Intent
import com.lannezo.appetito.App
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
import com.lannezo.appetito.di.qualifier.NoneAuthWebServiceQualifier
import com.lannezo.appetito.network.webService.WebService
import com.lannezo.appetito.ui.splash.SplashActivity
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Suppress("NAME_SHADOWING")
class TokenAuthenticator @Inject constructor(@NoneAuthWebServiceQualifier private val webService: WebService, private val authLocalDataSource: UserLocalDataSource) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val newRequest = response.request()
        val retryCount = retryCount(newRequest)
        // The counter read from the failed request is incremented: with no header it reads 0, so
        // the first attempt passes 1.
        return requestRefreshToken(newRequest, retryCount + 1) ?: run {
            startLoginActivity()

            return null
        }
    }

    private fun retryCount(request: Request): Int {
        val count = request.header("RetryCount")
        // A header value that is not a number makes toInt throw.
        return count?.toInt() ?: 0
    }

    private fun getNewRequest(request: Request, retryCount: Int, accessToken: String): Request {
        return request.newBuilder().header("Authorization", "Bearer $accessToken")
                .header("RetryCount", retryCount.toString()).build()
    }

    /**
     * Logout runs in a separate coroutine and is not awaited, so the activity starts right away.
     * FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from the application context.
     */
    private fun startLoginActivity() = GlobalScope.launch { authLocalDataSource.logout() }.also {
        val notificationIntent = Intent(App.mContext, SplashActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.mContext.startActivity(notificationIntent)
    }

    /**
     * Synchronized so concurrent challenges run the token exchange one at a time.
     */
    @Synchronized
    private fun requestRefreshToken(request: Request, retryCount: Int): Request? {
        // Attempts 1 and 2 proceed; the third returns null, which makes authenticate give up.
        if (retryCount > 2) {
            return null
        }

        // The stored token in body.data is sent as a bearer value in a blocking refresh call.
        return runBlocking { authLocalDataSource.loadToken() }.run {
            if (this is NetworkResponse.Success) {
                body.data?.let {

                    //Execute the request Sync
                    val response = webService.requestRefreshToken("Bearer $it").execute()
                    response.body()?.let { response ->
                        return if (response.data != null) {
                            val accessToken = response.data!!.token ?: return null
                            // Saving is not awaited; the retried request carries accessToken
                            // directly.
                            GlobalScope.launch { authLocalDataSource.saveToken(accessToken) }

                            return getNewRequest(request, retryCount, accessToken)
                        } else null
                    } ?: run { return null }
                } ?: run { return null }
            }

            // Any loaded result other than Success ends with no retry.
            return null
        }
    }
}
