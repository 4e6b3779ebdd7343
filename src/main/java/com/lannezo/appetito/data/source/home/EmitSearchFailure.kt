package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.SearchBean
import kotlinx.coroutines.flow.FlowCollector

// Ends the loading state, then reports the caught throwable as an unknown error.
suspend fun FlowCollector<NetworkResponse<ResponseModel<SearchBean>, ErrorBean>>.emitSearchFailure(
    it: Throwable
) {
    // Emitting Loading(false) before UnknownError means the loading state is closed ahead of the
    // error report.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(it))
}
