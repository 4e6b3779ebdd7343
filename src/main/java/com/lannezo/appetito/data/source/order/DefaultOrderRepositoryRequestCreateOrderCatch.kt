/*
 * Reports a thrown exception to a flow of OrderBean network responses.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.OrderBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>.requestCreateOrderCatch(e: Throwable) {
    // Loading is turned off before the error, in the same order as the other OrderBean catch
    // helper.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
