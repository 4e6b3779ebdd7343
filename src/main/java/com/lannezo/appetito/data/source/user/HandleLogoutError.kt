/*
 * Reports a failed logout to whoever collects the flow, as two emissions carrying the throwable
 * unchanged.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>.handleLogoutError(
    e: Throwable
) {
    // Loading(false) goes out before the error, so collectors see loading end and then the
    // failure.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
