/*
 * Reports a failure while saving a GenderBean as one unknown-error emission on the collecting
 * flow.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.GenderBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>.handleSaveGenderDialogError(
    e: Throwable
) {
    // No loading state is emitted, so collectors receive the throwable alone.
    emit(NetworkResponse.UnknownError(e))
}
