/*
 * Assigns the group-config network response directly to the config-group holder, with no Event
 * wrapper, replacing whatever value it held before.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.GroupConfigBean

internal suspend fun CheckOutViewModel.onConfigResponse(response: NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean>) {
    _configGroup.value = response

}
