/*
 * Ends loading and reports a failed order request as an unknown error on a flow carrying an
 * OrderBean result.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.OrderBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * The receiver type matches the OrderBean flows, such as create, update, cancel, reorder and retry
 * payment.
 */
suspend fun FlowCollector<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>.emitUpdateOrderError(e: Throwable) {
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
