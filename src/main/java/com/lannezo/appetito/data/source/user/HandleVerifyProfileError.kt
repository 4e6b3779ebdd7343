/*
 * Reports a failed profile verification to the flow's collector as loading switched off, then an
 * unknown error.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>.handleVerifyProfileError(
    e: Throwable
) {
    // The throwable reaches collectors only after Loading(false), so loading has ended by then.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
