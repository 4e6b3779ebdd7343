/*
 * Wraps each change-address network result in a new Event and assigns it to the change-address
 * holder, whether it holds data or an ErrorBean.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.util.Event

internal suspend fun CheckOutViewModel.onChangeAddressResponse(response: NetworkResponse<ResponseModel<CheckoutBean>,
        ErrorBean>) {
    _changeAddress.value = Event(response)

}
