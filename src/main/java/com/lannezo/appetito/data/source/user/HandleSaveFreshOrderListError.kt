/*
 * Reports a failure while saving the string list as one unknown-error emission on the flow.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<List<String>>, ErrorBean>>.handleSaveFreshOrderListError(
    e: Throwable
) {
    // Only the error is emitted, with no Loading(false) before it.
    emit(NetworkResponse.UnknownError(e))
}
