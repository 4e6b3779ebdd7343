/*
 * When the order-list request throws, this handler lets collectors receive the failure as a value
 * instead of rethrowing it. Its signature fits the suspend action that Flow.catch accepts.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ListOrderBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestGetOrderErrorHandler :
    suspend (FlowCollector<NetworkResponse<ResponseModel<ListOrderBean?>, ErrorBean>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<ResponseModel<ListOrderBean?>, ErrorBean>>,
        e: Throwable
    ) {
        // Two emissions come in a fixed order: loading off, then the UnknownError wrapper around
        // e.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))
    }
}
