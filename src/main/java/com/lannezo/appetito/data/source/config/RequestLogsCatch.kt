/*
 * Reports a throwable to a LogsBean response collector, emitting Loading(false) before
 * UnknownError and not rethrowing the throwable.
 */
package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.LogsBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<LogsBean>, ErrorBean>>.requestLogsCatch(e: Throwable) {
    // If the loading emission were removed, collectors would get the error with no loading state
    // sent beforehand.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
