/*
 * Reports a failed reason-list request on the caller's flow collector instead of rethrowing, for
 * responses carrying a List of ReasonBean.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ReasonBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestReasonErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<ResponseModel<List<ReasonBean>>, ErrorBean>>,
        e: Throwable
    ) {
        // Clearing loading precedes the error, so collectors see loading end before the failure
        // arrives.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))
    }
}
