/*
 * Reports the Throwable to collectors of String responses as a single UnknownError emission and
 * never rethrows it.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<String>, ErrorBean>>.savePromoCatch(e: Throwable) {
    emit(NetworkResponse.UnknownError(e))
}
