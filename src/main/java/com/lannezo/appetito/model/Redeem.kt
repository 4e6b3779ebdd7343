package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A past redemption. RedeemJsonAdapter calls the constructor positionally, so the parameter order
 * must stay as it is.
 */
@JsonClass(generateAdapter = true)
data class Redeem(
    @Json(name = "active")
    val active: Boolean?,
    @Json(name = "background_color")
    val backgroundColor: String?,
    @Json(name = "date")
    val date: String?,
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
    @Json(name = "type")
    val type: String?,
    @Json(name = "value")
    val value: String?
)
