/*
 * Reports a logout failure by emitting the throwable as an UnknownError on the Boolean-result
 * flow.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>.emitLogoutError(e: Throwable) {
    // This is the only emission, with no Loading(false) before it.
    emit(
        NetworkResponse.UnknownError(e)
    )
}
