/*
 * Turns an exception from the delivery-days request into emitted values instead of rethrowing it.
 * The (collector, Throwable) signature matches the suspend action that Flow.catch takes, with the
 * receiver passed first.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.DeliveryDayBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestDeliveryDaysErrorHandler :
    suspend (FlowCollector<NetworkResponse<ResponseModel<DeliveryDayBean?>, ErrorBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NetworkResponse<ResponseModel<DeliveryDayBean?>, ErrorBean>>, e: Throwable) {
        // Order matters: collectors see loading end before they receive the failure.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))
    }

}
