/*
 * Reports a failed rate-order request on the caller's flow collector instead of rethrowing, for
 * responses carrying OrderBean.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.OrderBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestRateOrderErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>,
        e: Throwable
    ) {
        collector.emit(NetworkResponse.Loading(false))
        // Every throwable maps to UnknownError, since its type is never checked, so no server
        // ErrorBean is produced here.
        collector.emit(NetworkResponse.UnknownError(e))
    }

}
