package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.FilterBean
import kotlinx.coroutines.flow.FlowCollector

// Ends the loading state, then reports the caught throwable as an unknown error.
suspend fun FlowCollector<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>.emitProductFilterFailure(
    it: Throwable
) {
    // The false Loading goes out before UnknownError, so the collector sees loading end before the
    // failure arrives.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(it))
}
