/*
 * Reports a failure in a CartBeanV1 response flow by emitting Loading(false) and then an
 * UnknownError that carries the caught throwable.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.CartBeanV1
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<CartBeanV1>, ErrorBean>>.handleCartError(
    e: Throwable,
) {
    // The loading update goes out before the error, so collectors receive the two in this order.
    emit(NetworkResponse.Loading(false) as NetworkResponse<ResponseModel<CartBeanV1>, ErrorBean>)

    emit(NetworkResponse.UnknownError(e))
}
