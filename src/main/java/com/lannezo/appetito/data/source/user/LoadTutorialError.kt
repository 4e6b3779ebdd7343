/*
 * Reports a failed tutorial-flag load as a single UnknownError emission on a Boolean-result flow.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>.emitLoadTutorialError(
    e: Throwable
) {
    // No Loading(false) comes before this, so the error is the only value emitted.
    emit(
        NetworkResponse.UnknownError(e)
    )
}
