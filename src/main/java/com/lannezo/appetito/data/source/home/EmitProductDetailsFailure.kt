package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ProductDetailBean
import kotlinx.coroutines.flow.FlowCollector

// Ends the loading state, then reports the caught throwable as an unknown error.
suspend fun FlowCollector<NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>>.emitProductDetailsFailure(
    it: Throwable
) {
    // Loading is switched off first, so a collector leaves the loading state before it handles the
    // error.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(it))
}
