package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One step of an order's progress. Serializable because OrderBean is.
 */
@JsonClass(generateAdapter = true)
data class ShipmentStatuse(
    @Json(name = "name")
    val name: String?,
    @Json(name = "hint")
    val hint: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "is_current_status")
    val isCurrentStatus: Boolean?,
    @Json(name = "is_complete")
    val isComplete: Boolean?
) : Serializable
