package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ValidateBean

import kotlinx.coroutines.flow.FlowCollector

// Ends the loading state, then reports the failure as an unknown error.
suspend fun FlowCollector<NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>>.emitValidateLocationWithSaveError(
    e: Throwable
) {
    // Keep this before the error so that collectors clear the loading state before they handle the
    // failure.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
