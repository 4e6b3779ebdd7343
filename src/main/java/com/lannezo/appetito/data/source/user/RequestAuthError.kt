/*
 * Reports a failed auth request on an AuthBean-result flow as Loading(false) followed by an
 * UnknownError.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>.emitRequestAuthError(
    e: Throwable
) {
    emit(NetworkResponse.Loading(false))
    // Every throwable is wrapped the same way, because its exception class is not checked here.
    emit(
        NetworkResponse.UnknownError(e)
    )
}
