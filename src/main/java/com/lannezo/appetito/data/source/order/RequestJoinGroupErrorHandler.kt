/*
 * Reports a failed join-group request on the caller's flow collector instead of rethrowing, for
 * responses carrying GroupDetailsBean.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.GroupDetailsBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestJoinGroupErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>,
        e: Throwable
    ) {
        // The loading flag goes out as false first, so collectors see loading end before the error
        // arrives.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))
    }
}
