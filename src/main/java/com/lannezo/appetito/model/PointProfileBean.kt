/*
 * Holds a point profile's id, level name and point total. Each is nullable, so absent JSON keys
 * become null.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointProfileBean(
    @Json(name = "id")
    val id: String?,
    @Json(name = "level_name")
    val levelName: String?,
    @Json(name = "points")
    val points: Long?
)
