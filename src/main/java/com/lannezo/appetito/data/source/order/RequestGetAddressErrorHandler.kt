/*
 * Reports a failed address lookup downstream as values instead of letting the exception propagate.
 * The parameter pair fits Flow.catch's receiver-style action, with the collector first.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AddressBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestGetAddressErrorHandler :
    suspend (FlowCollector<NetworkResponse<ResponseModel<AddressBean?>, ErrorBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NetworkResponse<ResponseModel<AddressBean?>, ErrorBean>>, e: Throwable) {
        // This is emitted before the error so the loading state closes first.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))

    }

}
