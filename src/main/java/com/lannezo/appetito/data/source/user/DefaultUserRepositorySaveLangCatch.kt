/*
 * Wraps the Throwable in one UnknownError and emits it to collectors of String responses, which
 * get the failure as a value.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<String>, ErrorBean>>.saveLangCatch(e: Throwable) {
    emit(NetworkResponse.UnknownError(e))
}
