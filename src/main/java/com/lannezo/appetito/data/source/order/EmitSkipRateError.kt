/*
 * Ends loading and reports a failed skip-rate request as an unknown error on its flow.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<String>, ErrorBean>>.emitSkipRateError(e: Throwable) {
    emit(NetworkResponse.Loading(false))
    // Emitted after Loading(false), so collectors clear loading before they handle the error.
    emit(NetworkResponse.UnknownError(e))
}
