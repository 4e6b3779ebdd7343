/*
 * Ends a failed flow of SessionFavourite responses by emitting Loading(false) and then
 * UnknownError carrying the caught throwable, so collectors see the loading state close before the
 * error.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.SessionFavourite
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>.handleAddFavToCartError(
    e: Throwable,
) {
    emit(NetworkResponse.Loading(false) as NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>)

    // The throwable is passed through unchanged, so collectors can inspect its type or message.
    emit(NetworkResponse.UnknownError(e))
}
