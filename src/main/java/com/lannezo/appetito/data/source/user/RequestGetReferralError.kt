/*
 * Reports a failed referral fetch on a ReferralBean-result flow as a Loading(false) emission
 * followed by the wrapped throwable.
 */
package com.lannezo.appetito.data.source.user

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ReferralBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<ResponseModel<ReferralBean>, ErrorBean>>.emitRequestGetReferralError(
    e: Throwable
) {
    emit(NetworkResponse.Loading(false))
    // No ErrorBean is built here, because UnknownError is given only the throwable.
    emit(
        NetworkResponse.UnknownError(e)
    )
}
