package com.lannezo.appetito.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of a failed HTTP call; only the message is shown.
 */
@JsonClass(generateAdapter = true)
data class ErrorBean(
    @Json(name = "message")
    val message: String? = null,
)
