/*
 * Reports a failed star-rating request on the caller's flow collector instead of rethrowing, for
 * responses carrying OrderToBeRated.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.OrderToBeRated

import kotlinx.coroutines.flow.FlowCollector

internal class RequestRateStarErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>>,
        e: Throwable
    ) {
        // Emission order matters, because loading is switched off before UnknownError so
        // collectors never see the error while still loading.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))
    }

}
