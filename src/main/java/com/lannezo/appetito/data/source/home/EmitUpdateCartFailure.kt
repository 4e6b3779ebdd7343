package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.SessionCart
import kotlinx.coroutines.flow.FlowCollector

// Ends the loading state, then reports the caught throwable as an unknown error.
suspend fun FlowCollector<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>.emitUpdateCartFailure(
    it: Throwable
) {
    // Loading ends first; the throwable then goes to UnknownError as given, never mapped to an
    // ErrorBean.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(it))
}
