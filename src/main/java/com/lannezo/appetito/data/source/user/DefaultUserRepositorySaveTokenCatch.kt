/*
 * Reports a failure to collectors of String responses as two values, in order: Loading(false) and
 * then UnknownError with the Throwable.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<String>, ErrorBean>>.saveTokenCatch(e: Throwable) {
    // Loading(false) is emitted before the error, so collectors always see it first.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
