/*
 * Converts a failure of the new-home request into Loading(false) followed by UnknownError, and
 * does not rethrow.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.NewHomeBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<NewHomeBean>, ErrorBean>>.emitRequestNewHomeFailure(
    exception: Throwable
) {
    emit(NetworkResponse.Loading(false))
    // Every thrown exception lands in this UnknownError branch, whatever its type.
    emit(NetworkResponse.UnknownError(exception))
}
