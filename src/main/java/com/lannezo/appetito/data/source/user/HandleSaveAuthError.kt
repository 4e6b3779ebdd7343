/*
 * Reports a failure while saving auth data as one unknown-error emission on the flow.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>.handleSaveAuthError(
    e: Throwable
) {
    // Unlike the logout handler, no Loading(false) is emitted here, so only the error reaches
    // collectors.
    emit(NetworkResponse.UnknownError(e))
}
