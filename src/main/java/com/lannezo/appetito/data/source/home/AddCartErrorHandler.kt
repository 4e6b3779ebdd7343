/*
 * Reports a failure in a flow of SessionCart responses to its collector as two emissions, a
 * Loading(false) state followed by an UnknownError.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.SessionCart
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>.handleAddCartError(
    e: Throwable,
) {
    emit(NetworkResponse.Loading(false) as NetworkResponse<ResponseModel<SessionCart>, ErrorBean>)

    // Any throwable, whatever its type, is wrapped as UnknownError, and no ErrorBean is built from
    // it.
    emit(NetworkResponse.UnknownError(e))
}
