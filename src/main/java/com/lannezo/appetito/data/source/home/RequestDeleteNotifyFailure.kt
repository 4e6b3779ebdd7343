/*
 * Ends a failed notify-delete request by emitting Loading(false) and then UnknownError carrying
 * the exception, which is not rethrown.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ProductBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>.emitRequestDeleteNotifyFailure(
    exception: Throwable
) {
    emit(NetworkResponse.Loading(false))
    // The exception goes into UnknownError unchanged; no ErrorBean is built here.
    emit(NetworkResponse.UnknownError(exception))
}
