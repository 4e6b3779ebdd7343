/*
 * Reports a failed profile-deletion request on a String-result flow, first with Loading(false),
 * then with the wrapped throwable.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<String>, ErrorBean>>.emitRequestDeleteProfileError(
    e: Throwable
) {
    emit(NetworkResponse.Loading(false))
    // The throwable is passed into UnknownError as received, so collectors can still read its
    // message and cause.
    emit(
        NetworkResponse.UnknownError(e)
    )
}
