/*
 * Carries the fields sent to cancel an order. Every field is nullable and defaults to null, and
 * Moshi serializes it through the generated adapter.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderRequest(
    @Json(name = "cancellation_reasons_comment")
    val cancellation_reasons_comment: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "cancellation_reasons_id")
    val cancellation_reasons_id: Int? = null
)
