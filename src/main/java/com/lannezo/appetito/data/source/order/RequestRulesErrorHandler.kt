/*
 * Reports a failed rules request on the caller's flow collector instead of rethrowing, for
 * responses carrying RulesBean.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.RulesBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestRulesErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>>,
        e: Throwable
    ) {
        // Two emissions happen in fixed order, first loading set to false and then UnknownError
        // holding the original throwable.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))
    }
}
