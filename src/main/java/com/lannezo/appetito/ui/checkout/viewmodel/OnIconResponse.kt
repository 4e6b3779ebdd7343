/*
 * Stores the icon-list network response in the icon holder without an Event wrapper, and passes
 * success, error and an empty list through unchanged.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.IconBean

internal suspend fun CheckOutViewModel.onIconResponse(response: NetworkResponse<ResponseModel<List<IconBean>>,
        ErrorBean>) {
    _icon.value = response

}
