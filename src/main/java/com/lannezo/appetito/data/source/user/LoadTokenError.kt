/*
 * Turns a failed token load into emissions on a String-result flow, wrapping the throwable as an
 * unknown error.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<String>, ErrorBean>>.emitLoadTokenError(e: Throwable) {
    // Loading(false) goes out first, so collectors receive it before the error.
    emit(NetworkResponse.Loading(false))
    emit(
        NetworkResponse.UnknownError(e)
    )
}
