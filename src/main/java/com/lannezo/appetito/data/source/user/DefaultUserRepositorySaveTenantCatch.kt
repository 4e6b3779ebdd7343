/*
 * Turns any Throwable into a single UnknownError value for collectors of String responses, with
 * nothing rethrown.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<String>, ErrorBean>>.saveTenantCatch(e: Throwable) {
    emit(NetworkResponse.UnknownError(e))
}
