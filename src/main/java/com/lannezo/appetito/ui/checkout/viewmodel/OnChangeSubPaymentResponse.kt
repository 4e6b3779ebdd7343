/*
 * Wraps each change-sub-payment network result in a new Event and assigns it to the sub-payment
 * holder, replacing whatever value it held before.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.util.Event

internal suspend fun CheckOutViewModel.onChangeSubPaymentResponse(response: NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>) {
    _subPayment.value = Event(response)

}
