/*
 * Assigns the create-order network response as it is to the create-order holder, with no Event
 * wrapper; the function body never suspends.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.OrderBean

internal suspend fun CheckOutViewModel.onCreateOrderResponse(response: NetworkResponse<ResponseModel<OrderBean>,
        ErrorBean>) {
    _createOrder.value = response
}
