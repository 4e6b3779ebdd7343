/*
 * Holds a voucher's display data and points progress as parsed from JSON objects with snake_case
 * keys.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so any key may be absent and then reads as null;
 * Moshi serializes this class through VoucherJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Voucher(
    @Json(name = "background_color")
    val backgroundColor: String?,
    @Json(name = "can_be_bought")
    val canBeBought: Boolean?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "name_color")
    val nameColor: String?,
    @Json(name = "points")
    val points: Int?,
    @Json(name = "points_color")
    val pointsColor: String?,
    @Json(name = "progress_percentage")
    val progressPercentage: Double?,
    @Json(name = "remaining_points")
    val remainingPoints: Int?
)
