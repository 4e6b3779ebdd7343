/*
 * Wraps the checkout network result in a new Event and assigns it to the checkout holder, so each
 * call overwrites the previous value.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.util.Event

internal suspend fun CheckOutViewModel.onCheckOutResponse(response: NetworkResponse<ResponseModel<CheckoutBean>,
        ErrorBean>) {
    _checkOut.value = Event(response)

}
