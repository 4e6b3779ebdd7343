package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for getting product details.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailsRequestModel(
    @Json(name = "id") val id: String? = null,

    @Json(name = "from_search") val fromSearch: Boolean? = null
)
