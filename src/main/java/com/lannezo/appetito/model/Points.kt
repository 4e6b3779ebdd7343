/*
 * Holds a date string and an Int point amount, both nullable for absent JSON keys.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Points(
    @Json(name = "date")
    val date: String?,
    @Json(name = "points")
    val points: Int?
)
