/*
 * Sends a throwable to a FaqsBean response collector as Loading(false) followed by UnknownError,
 * without rethrowing it.
 */
package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.FaqsBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<FaqsBean>, ErrorBean>>.requestFaqCatch(e: Throwable) {
    // This order is kept: the loading flag goes out as false before the error arrives.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
