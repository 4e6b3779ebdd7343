package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.SubCategoryBean
import kotlinx.coroutines.flow.FlowCollector

// Ends the loading state, then reports the caught throwable as an unknown error.
suspend fun FlowCollector<NetworkResponse<ResponseModel<SubCategoryBean>, ErrorBean>>.emitSubCategoryFailure(
    it: Throwable
) {
    // Both emits suspend; if collection is cancelled after the first, the error is never
    // delivered.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(it))
}
