/*
 * Turns a throwable raised while collecting a list of AllCategoryBean responses into two
 * emissions, Loading(false) followed by UnknownError wrapping that throwable.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AllCategoryBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean>>.handleAllCategoryError(
    e: Throwable,
) {
    emit(NetworkResponse.Loading(false) as NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean>)

    // Every exception type lands here as UnknownError, since no mapping to ErrorBean happens in
    // this handler.
    emit(NetworkResponse.UnknownError(e))
}
