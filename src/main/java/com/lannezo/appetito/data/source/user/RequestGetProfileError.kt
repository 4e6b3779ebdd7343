/*
 * Emits Loading(false) and then an UnknownError on an AuthBean-result flow when fetching the
 * profile fails, in the same steps as the auth case.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>.emitRequestGetProfileError(
    e: Throwable
) {
    // emit is a suspend call, so this extension has to run inside a flow builder or another
    // FlowCollector context.
    emit(NetworkResponse.Loading(false))
    emit(
        NetworkResponse.UnknownError(e)
    )
}
