/*
 * Reports a throwable to a collector whose success payload is a list of TutorialBean, emitting
 * Loading(false) then UnknownError.
 */
package com.lannezo.appetito.data.source.config

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.TutorialBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<List<TutorialBean>>, ErrorBean>>.requestTutorialsCatch(
    e: Throwable
) {
    // The throwable's type is never checked, so every failure is wrapped in UnknownError after the
    // loading flag.
    emit(NetworkResponse.Loading(false))
    emit(NetworkResponse.UnknownError(e))
}
