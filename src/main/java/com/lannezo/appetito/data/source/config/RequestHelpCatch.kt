/*
 * Forwards a throwable to a HelpBean response collector as two emissions: Loading(false), then
 * UnknownError wrapping it.
 */
package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.HelpBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<HelpBean>, ErrorBean>>.requestHelpCatch(e: Throwable) {
    // The ErrorBean type is never produced here; every throwable lands in UnknownError.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
