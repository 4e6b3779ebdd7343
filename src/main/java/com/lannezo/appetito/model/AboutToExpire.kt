/*
 * Moshi model holding a date string and an integer value, either left null when absent.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutToExpire(
    @Json(name = "date")
    val date: String?,
    @Json(name = "value")
    val value: Int?
)
