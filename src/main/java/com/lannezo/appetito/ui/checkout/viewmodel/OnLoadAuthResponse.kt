/*
 * Wraps the load-auth network result in a new Event and assigns it to the load-auth holder, so
 * each response becomes a separate Event instance.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.util.Event

internal suspend fun CheckOutViewModel.onLoadAuthResponse(response: NetworkResponse<ResponseModel<AuthBean>,
        ErrorBean>) {
    _loadAuth.value = Event(response)

}
