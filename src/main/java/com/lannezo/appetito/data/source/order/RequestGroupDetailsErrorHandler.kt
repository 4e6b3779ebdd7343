/*
 * Maps any throwable from the group-details request to result values. It is the only one of these
 * handlers whose ResponseModel payload type is non-null, so the collector type must match exactly.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.GroupDetailsBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestGroupDetailsErrorHandler :
    suspend (FlowCollector<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>, e: Throwable) {
        // Loading is reset before the error, so the loading signal arrives ahead of the failure.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))
    }
}
