/*
 * Passes the Throwable on to collectors of Boolean responses as one UnknownError value, so the
 * exception is never rethrown.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>.saveIsLogoutCatch(e: Throwable) {
    emit(NetworkResponse.UnknownError(e))
}
