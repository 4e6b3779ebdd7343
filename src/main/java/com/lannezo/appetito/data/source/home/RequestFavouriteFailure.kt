/*
 * Reports a failed favourite request by emitting two values, Loading(false) and then UnknownError,
 * instead of throwing.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.FavouriteBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * It is callable only on a collector of FavouriteBean responses, so each failure helper here is
 * tied to one result type.
 */
suspend fun FlowCollector<NetworkResponse<ResponseModel<FavouriteBean>, ErrorBean>>.emitRequestFavouriteFailure(
    exception: Throwable
) {
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(exception))
}
