/*
 * Reports a thrown exception to a flow of GroupDetailsBean network responses.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.GroupDetailsBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * It emits two values in order: Loading(false) to stop progress, then an UnknownError that carries
 * the caught Throwable.
 */
private suspend fun FlowCollector<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>.requestCreateGroupCatch(e: Throwable) {
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
