/*
 * Turns an exception from the icon request into a loading-off signal followed by an UnknownError
 * value. Its signature lets it serve as Flow.catch's receiver action, with arguments passed by
 * position.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.IconBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestIconErrorHandler :
    suspend (FlowCollector<NetworkResponse<ResponseModel<List<IconBean?>?>, ErrorBean>>,
        Throwable
    ) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<ResponseModel<List<IconBean?>?>, ErrorBean>>,
        e: Throwable
    ) {
        // Keep this order, because reversing it would deliver the error before loading is turned
        // off.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))
    }

}
