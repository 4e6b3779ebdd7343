/*
 * Reports a failed verify call to the flow's collector as a loading-off emission followed by an
 * unknown error.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>.handleVerifyError(
    e: Throwable
) {
    // Clearing loading before the error matches the logout and profile-update handlers.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
