/*
 * Turns a failed FCM add request into two emissions on an Int-result flow.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<Int>, ErrorBean>>.emitRequestAddFcmError(e: Throwable) {
    // Collectors get Loading(false) first, then an UnknownError carrying the throwable.
    emit(NetworkResponse.Loading(false))
    emit(
        NetworkResponse.UnknownError(e)
    )
}
