/*
 * Ends a failed notify-product request with two emissions in order, Loading(false) and then
 * UnknownError wrapping the exception.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ProductBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * It shares its ProductBean collector type with the delete-notify and product helpers, so any of
 * the three fits that flow.
 */
suspend fun FlowCollector<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>.emitRequestNotifyProductFailure(
    exception: Throwable
) {
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(exception))
}
