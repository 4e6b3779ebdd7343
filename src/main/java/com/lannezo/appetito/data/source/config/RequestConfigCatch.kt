/*
 * Reports any throwable to the collector it extends, for responses carrying a ConfigBean, as two
 * emissions and without rethrowing.
 */
package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ConfigBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>.requestConfigCatch(e: Throwable) {
    // Loading(false) is emitted first so collectors see it before the throwable arrives wrapped in
    // UnknownError.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
