/*
 * Request body carrying a nullable type code, serialized by Moshi.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClearCartRequest(
    @Json(name = "type")
    var type: Int? = null
)
