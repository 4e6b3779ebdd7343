/*
 * Reports a failed re-order request on the caller's flow collector instead of rethrowing, for
 * responses carrying OrderBean.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.OrderBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestReOrderErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>,
        e: Throwable
    ) {
        collector.emit(NetworkResponse.Loading(false))
        // Whatever the throwable, it is wrapped unchanged in UnknownError, and the ErrorBean slot
        // of the response type stays unused.
        collector.emit(NetworkResponse.UnknownError(e))
    }

}
