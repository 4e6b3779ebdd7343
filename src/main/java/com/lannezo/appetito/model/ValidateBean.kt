package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to a location check: whether the point is covered, its area and the user's saved
 * addresses. Every field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class ValidateBean(
    @Json(name = "addresses")
    val addresses: List<Addresse>? = null,
    @Json(name = "area")
    val area: Area? = null,
    @Json(name = "is_location_covered")
    val is_location_covered: Boolean? = null
)
