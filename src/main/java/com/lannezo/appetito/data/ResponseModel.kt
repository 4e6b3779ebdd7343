package com.lannezo.appetito.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The envelope of every answer: [code] in 200..300 means success, [data] is the payload (null is
 * meaningful for some calls) and [cartItemsCount] updates the cart badge.
 */
@JsonClass(generateAdapter = true)
data class ResponseModel<out T>(
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "data")
    val data: T? = null,
    @Json(name = "cart_items_count")
    val cartItemsCount: Int? = null,
)
