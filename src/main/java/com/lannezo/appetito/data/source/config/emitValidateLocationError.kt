/*
 * Turns a thrown exception into a single NetworkResponse.UnknownError for a location-validation
 * flow; unlike the WithSave variant, it emits no Loading(false) first.
 */
package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ValidateBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>>.emitValidateLocationError(
    e: Throwable
) {
    emit(NetworkResponse.UnknownError(e))
}
