/*
 * Reports a failed payment-retry request on the caller's flow collector instead of rethrowing, for
 * responses carrying OrderBean.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.OrderBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestRetryPaymentErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>,
        e: Throwable
    ) {
        collector.emit(NetworkResponse.Loading(false))
        // Any throwable, including a suspension-cancellation one, is emitted as UnknownError,
        // since its type is not examined here.
        collector.emit(NetworkResponse.UnknownError(e))
    }
}
