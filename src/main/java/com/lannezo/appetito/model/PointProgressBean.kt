/*
 * Holds a current Level, an explanation text, the list of Levels and a progress hint. All are
 * nullable, so missing JSON keys become null.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointProgressBean(
    @Json(name = "level")
    val level: Level?,
    @Json(name = "level_explanation")
    val levelExplanation: String?,
    @Json(name = "levels")
    val levels: List<Levels>?,
    @Json(name = "progress_hint")
    val progressHint: String?
)
