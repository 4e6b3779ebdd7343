/*
 * Closes a failed home request on the flow by emitting Loading(false) and then UnknownError with
 * the exception.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.HomeBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<HomeBean>, ErrorBean>>.emitRequestHomeFailure(
    exception: Throwable
) {
    // Loading(false) is emitted before the error, so collectors see that state first.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(exception))
}
