/*
 * Emits the Throwable as one UnknownError value to collectors of Boolean responses instead of
 * letting the exception propagate.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>.saveTutorialCatch(e: Throwable) {
    emit(NetworkResponse.UnknownError(e))
}
