/*
 * Reports a thrown exception to a flow of GroupConfigBean network responses.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.GroupConfigBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean>>.requestConfigCatch(e: Throwable) {
    // Only the error is emitted here, and no Loading(false) comes before it, unlike the other
    // catch helpers.
    emit(NetworkResponse.UnknownError(e))
}
