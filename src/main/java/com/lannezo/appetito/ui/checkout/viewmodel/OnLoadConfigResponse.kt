/*
 * Wraps the load-config network result in a new Event and assigns it to the load-config holder,
 * overwriting the Event it held before.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.util.Event

internal suspend fun CheckOutViewModel.onLoadConfigResponse(response: NetworkResponse<ResponseModel<ConfigBean>,
        ErrorBean>) {
    _loadConfig.value = Event(response)

}
