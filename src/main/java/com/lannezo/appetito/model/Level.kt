/*
 * Describes a level with its colors, name and point thresholds, read from snake_case JSON keys;
 * every property is nullable and has no default, so code that builds one must pass all eight.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Level(

    @Json(name = "background_color") val backgroundColor: String?,

    @Json(name = "id") val id: String?,

    @Json(name = "name") val name: String?,

    @Json(name = "points") val points: Int?,

    @Json(name = "points_to_next_level") val pointsToNextLevel: Int?,

    @Json(name = "progress_percentage") val progressPercentage: Double?,

    @Json(name = "starts_from") val startsFrom: Int?,

    @Json(name = "text_color") val textColor: String?
)
