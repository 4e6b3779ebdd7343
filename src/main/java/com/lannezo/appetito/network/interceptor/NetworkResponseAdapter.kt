/*
 * Retrofit call adapter that turns a Call of the success type into a Call yielding
 * NetworkResponse, leaving per-call handling to NetworkResponseCall with the error body converter.
 */
package com.lannezo.appetito.network.interceptor

import com.lannezo.appetito.data.NetworkResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

internal class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E?>>> {
    /**
     * Retrofit uses this type to choose the converter for the success body.
     */
    override fun responseType(): Type {
        return successType
    }

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E?>> {
        return NetworkResponseCall(call, errorBodyConverter)
    }

}
