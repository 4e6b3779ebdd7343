/*
 * Reads the outgoing request's method, URL, headers and body text without keeping any of them,
 * then forwards an unchanged rebuilt copy down the chain.
 */
package com.lannezo.appetito.network.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class RequestDataInterceptor @Inject constructor():Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()

        request.method()
        request.url()
        request.headers()
        // The body is written into an in-memory Buffer and decoded as UTF-8; the resulting text is
        // discarded.
        request.body()?.let { requestBody ->
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            buffer.readUtf8()
        }

        val builder = request.newBuilder()
        return chain.proceed(builder.build()) // Proceed with a copy of the request
    }
}
