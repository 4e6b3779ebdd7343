/*
 * Reports a thrown exception to a flow of Addresse network responses.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.Addresse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>.requestAddAddressCatch(e: Throwable) {
    // This is emitted first, so a collector sees loading end before the error arrives.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
