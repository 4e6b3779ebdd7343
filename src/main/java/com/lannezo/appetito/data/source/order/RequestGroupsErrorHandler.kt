/*
 * Handles a failed groups request by emitting results to the collector. The payload is a nullable
 * list of nullable GroupsBean, matching exactly what the collector declares.
 */
package com.lannezo.appetito.data.source.order

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.GroupsBean

import kotlinx.coroutines.flow.FlowCollector

internal class RequestGroupsErrorHandler :
    suspend (FlowCollector<NetworkResponse<ResponseModel<List<GroupsBean?>?>, ErrorBean>>, Throwable) -> Unit {


    override suspend fun invoke(collector: FlowCollector<NetworkResponse<ResponseModel<List<GroupsBean?>?>, ErrorBean>>, e: Throwable) {
        // There is no retry or rethrow: the caught throwable ends up only inside UnknownError.
        collector.emit(NetworkResponse.Loading(false))
        collector.emit(NetworkResponse.UnknownError(e))
    }


}
