/*
 * Reports a thrown exception to a flow of Addresse network responses.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.Addresse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>.requestDeleteAddressCatch(e: Throwable) {
    emit(NetworkResponse.Loading(false))
    // The caught Throwable is wrapped as it is and is not mapped to an ErrorBean.
    emit(NetworkResponse.UnknownError(e))
}
