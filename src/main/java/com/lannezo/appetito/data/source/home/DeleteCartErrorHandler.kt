/*
 * Reports a failure in a SessionCart response flow as Loading(false) followed by an UnknownError
 * holding the caught throwable.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.SessionCart
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>.handleDeleteCartError(
    e: Throwable,
) {
    // This is sent before the error, so collectors see the loading state change first.
    emit(NetworkResponse.Loading(false) as NetworkResponse<ResponseModel<SessionCart>, ErrorBean>)

    emit(NetworkResponse.UnknownError(e))
}
