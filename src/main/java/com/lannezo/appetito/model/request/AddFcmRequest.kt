/*
 * A request body holding a token and a device type; device_type defaults to 1.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddFcmRequest(

    @Json(name = "token")
    val token: String? = null,

    @Json(name = "device_type")
    val device_type: Int? = 1

)
