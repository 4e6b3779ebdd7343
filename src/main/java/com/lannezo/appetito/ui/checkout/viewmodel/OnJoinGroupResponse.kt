/*
 * Wraps the join-group network result in a new Event and assigns it to the join-group holder,
 * whether the response carries data or an ErrorBean.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.util.Event

internal suspend fun CheckOutViewModel.onJoinGroupResponse(response: NetworkResponse<ResponseModel<CheckoutBean>,
        ErrorBean>) {
    _joinGroup.value = Event(response)

}
