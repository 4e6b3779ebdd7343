/*
 * Turns a thrown exception into two emissions on the calling flow, first Loading(false) and then
 * UnknownError, without rethrowing it.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.SessionFavourite
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>.emitRequestDeleteFavouriteFailure(
    exception: Throwable
) {
    // Each emit suspends until the collector handles the value, so collectors see Loading(false)
    // before the error.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(exception))
}
