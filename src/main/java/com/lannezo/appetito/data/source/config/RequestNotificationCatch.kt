/*
 * Passes a throwable to a NotificationBean response collector as Loading(false) and then
 * UnknownError, with nothing rethrown.
 */
package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.NotificationBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<NotificationBean>, ErrorBean>>.requestNotificationCatch(e: Throwable) {
    // Two emissions in fixed order; the throwable itself is carried unchanged inside the second.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
