/*
 * Reports a failure while saving a ConfigBean as one unknown-error emission on the collecting
 * flow.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ConfigBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>.handleSaveConfigError(
    e: Throwable
) {
    // The throwable is passed on as is, and no loading state is emitted first.
    emit(NetworkResponse.UnknownError(e))
}
