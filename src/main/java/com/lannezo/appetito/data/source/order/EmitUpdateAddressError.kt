/*
 * Ends loading and reports a failed address request as an unknown error on a flow carrying an
 * Addresse result.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.Addresse

import kotlinx.coroutines.flow.FlowCollector

/**
 * The receiver type matches the add, update and delete address flows in OrderRepository.
 */
suspend fun FlowCollector<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>.emitUpdateAddressError(e: Throwable) {
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
