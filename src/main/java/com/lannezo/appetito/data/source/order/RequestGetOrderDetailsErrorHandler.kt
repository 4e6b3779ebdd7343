/*
 * Reports a failure in fetching one order's details as flow values. It is shaped like Flow.catch's
 * action and takes the downstream collector and the caught throwable.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.OrderBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestGetOrderDetailsErrorHandler :
    suspend (FlowCollector<NetworkResponse<ResponseModel<OrderBean?>, ErrorBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NetworkResponse<ResponseModel<OrderBean?>, ErrorBean>>, e: Throwable) {
        // Loading is cleared first, and the throwable is then wrapped whole as UnknownError
        // without being classified.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))
    }


}
