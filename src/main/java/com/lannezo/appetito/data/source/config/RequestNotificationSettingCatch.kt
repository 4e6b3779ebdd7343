/*
 * Reports a throwable to a NotificationSettingBean response collector by emitting Loading(false),
 * then UnknownError holding that throwable.
 */
package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.NotificationSettingBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>>.requestNotificationSettingCatch(e: Throwable) {
    // Each call emits exactly these two values, whatever kind of throwable comes in, and never
    // rethrows it.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
