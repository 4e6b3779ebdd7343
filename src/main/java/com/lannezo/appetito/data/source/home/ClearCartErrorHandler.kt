/*
 * Ends a failed SessionCart response flow with two emissions to the collector, a Loading(false)
 * state followed by UnknownError wrapping the throwable.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.SessionCart
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>.handleClearCartError(
    e: Throwable,
) {
    emit(NetworkResponse.Loading(false) as NetworkResponse<ResponseModel<SessionCart>, ErrorBean>)

    // The throwable is wrapped as it is, and no ErrorBean is produced for any kind of failure.
    emit(NetworkResponse.UnknownError(e))
}
