package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A day offered for delivery with its slots. Serializable because CheckoutBean is passed in a
 * Bundle.
 */
@JsonClass(generateAdapter = true)
data class DeliveryDay(
    @Json(name = "name")
    val name: String?,
    @Json(name = "timestamp")
    val timestamp: Long?,
    @Json(name = "time_slots")
    val timeSlots: List<TimeSlot>?,
    var selected: Boolean = false
) : Serializable
