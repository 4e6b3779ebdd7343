/*
 * Turns a Retrofit call's outcome into a NetworkResponse variant instead of an HTTP response or
 * exception. Each outcome that reaches a branch below is both published to networkEvent and handed
 * to the caller as a successful Response wrapping that variant, so callers read results from
 * onResponse only. enqueue sends the wrapped request and sorts its result in one of two places:
 * the HTTP status and body's own code in onResponse, or the exception type in onFailure. The other
 * Call methods pass straight through to the wrapped call.
 */
package com.lannezo.appetito.network.interceptor

import com.lannezo.appetito.App
import com.lannezo.appetito.R
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * delegate performs the real request, errorConverter parses non-2xx error bodies into E, and
 * networkEvent receives a copy of each result in addition to the callback.
 */
class NetworkResponseCall<S : Any, E : Any>(
        private val delegate: Call<S>,
        private val errorConverter: Converter<ResponseBody, E>,
        private val networkEvent: NetworkEvent = NetworkEvent) : Call<NetworkResponse<S, E?>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E?>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                val code = response.code()
                val error = response.errorBody()
                // isSuccessful covers HTTP 2xx; within it, the code field carried in the body
                // picks success or ApiError.
                if (response.isSuccessful) {
                    if (body != null) {
                        if (body is ResponseModel<*>) {
                            val responseModel = body
                            // The range is inclusive, so a body code of 300 counts as Success,
                            // while 301 yields ApiError tagged with the HTTP status (for example
                            // 200), not the body's code.
                            if (responseModel.code in 200..300) {
                                networkEvent.publish(NetworkResponse.Success(body))
                                callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.Success(body)))
                            } else {
                                networkEvent.publish(NetworkResponse.ApiError(body, code))
                                callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.ApiError(body, code)))
                            }
                        }
                    } else {
                        // A 2xx status with no body is reported as UnknownError using the
                        // bad-response string resource.
                        networkEvent.publish(NetworkResponse.UnknownError(Throwable(App.mContext.getString(R.string.error_bad_response))))
                        callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.UnknownError(Throwable(App.mContext.getString(R.string.error_bad_response)))))
                    }
                } else {
                    // 404 and 503 get fixed messages and their error bodies are never parsed.
                    if (response.code() == 404) {
                        networkEvent.publish(NetworkResponse.NetworkError(App.mContext.getString(R.string.error_server_not_found), 404))
                        callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.NetworkError(App.mContext.getString(R.string.error_server_not_found), 404)))
                    } else if (response.code() == 503) {
                        networkEvent.publish(NetworkResponse.NetworkError(App.mContext.getString(R.string.error_server_under_maintenance), 503))
                        callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.NetworkError(App.mContext.getString(R.string.error_server_under_maintenance), 503)))
                    } else {
                        var errorBody: E? = null
                        // A contentLength of 0 means a known-empty body; -1 (unknown length) still
                        // goes to the converter.
                        if (error != null && error.contentLength() != 0L) {
                            try {
                                // The !! turns a null conversion result into an exception, which
                                // is caught, leaving errorBody null so the UnknownError branch
                                // runs.
                                errorBody = errorConverter.convert(error)!!
                            } catch (e: Exception) {
                                // an unreadable error body is reported as an unknown error below
                            }

                        }
                        if (errorBody != null) {
                            networkEvent.publish(NetworkResponse.ApiError2(errorBody, code))
                            callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.ApiError2(errorBody, code)))
                        } else {
                            networkEvent.publish(NetworkResponse.UnknownError(Throwable("UnknownError")))
                            callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.UnknownError(Throwable("UnknownError"))))
                        }
                    }

                }
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val networkResponse: NetworkResponse<S, E?>?
                if (throwable is IOException) {
                    // Both checked types are IOException subclasses sharing one message; codes 8
                    // and 7 are the only way to tell them apart.
                    if (throwable is ConnectException) {
                        networkEvent.publish(NetworkResponse.NetworkError(App.mContext.getString(R.string.error_network_connection_message), 8))
                        networkResponse = NetworkResponse.NetworkError(App.mContext.getString(R.string.error_network_connection_message), 8)
                    } else if (throwable is UnknownHostException) {
                        networkEvent.publish(NetworkResponse.NetworkError(App.mContext.getString(R.string.error_network_connection_message), 7))
                        networkResponse = NetworkResponse.NetworkError(App.mContext.getString(R.string.error_network_connection_message), 7)
                    } else {
                        // Any other IOException, such as a socket timeout or
                        // NoConnectivityException, is reported as an unknown error.
                        networkEvent.publish(NetworkResponse.UnknownError(throwable))
                        networkResponse = NetworkResponse.UnknownError(throwable)
                    }
                } else {
                    networkEvent.publish(NetworkResponse.UnknownError(throwable))
                    networkResponse = NetworkResponse.UnknownError(throwable)
                }
                // Failures are delivered through onResponse, never onFailure, so callers receive a
                // NetworkResponse here as well.
                callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
            }
        })
    }

    /**
     * isExecuted, isCanceled, cancel, request and timeout all report or act on the wrapped call.
     */
    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    public override fun clone(): NetworkResponseCall<S, E> {
        // The copy wraps a clone of delegate but omits networkEvent, so it falls back to the
        // default NetworkEvent.
        return NetworkResponseCall(delegate.clone(), errorConverter)
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun execute(): Response<NetworkResponse<S, E?>> {
        // Only asynchronous use through enqueue is handled; a synchronous call always throws.
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
