package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A delivery slot inside a DeliveryDay. selected is screen state and defaults to false.
 */
@JsonClass(generateAdapter = true)
data class TimeSlot(
    @Json(name = "name")
    val name: String?,
    @Json(name = "timestamp")
    val timestamp: Long?,
    var selected: Boolean = false
) : Serializable
