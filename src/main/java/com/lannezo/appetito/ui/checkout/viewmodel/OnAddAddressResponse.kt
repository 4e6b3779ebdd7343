/*
 * Assigns the add-address network result, whether it holds data or an ErrorBean, straight to the
 * add-address holder, with no Event wrapper.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.Addresse

internal suspend fun CheckOutViewModel.onAddAddressResponse(response: NetworkResponse<ResponseModel<Addresse>,
        ErrorBean>) {
    _addAddress.value = response

}
