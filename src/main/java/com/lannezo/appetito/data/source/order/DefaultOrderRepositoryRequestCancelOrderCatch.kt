/*
 * Reports a thrown exception to a flow of OrderBean network responses.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.OrderBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>.requestCancelOrderCatch(e: Throwable) {
    // Loading is switched off first, so collectors can clear their loading state before they
    // handle the error.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
