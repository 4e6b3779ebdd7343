/*
 * Reports a thrown exception to a flow of CheckoutBean network responses.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.CheckoutBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>.requestCheckOutDataCatch(e: Throwable) {
    emit(NetworkResponse.Loading(false))
    // The raw Throwable travels inside UnknownError, and no ErrorBean is built from it here.
    emit(NetworkResponse.UnknownError(e))
}
