/*
 * Emits exactly one UnknownError carrying the Throwable to collectors of SaveLocationBean
 * responses, turning the failure into data instead of an exception.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.SaveLocationBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>.saveLocationCatch(e: Throwable) {
    emit(NetworkResponse.UnknownError(e))
}
