package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The days an existing order can be rescheduled to.
 */
@JsonClass(generateAdapter = true)
data class DeliveryDayBean(
    @Json(name = "delivery_days")
    val deliveryDays: List<DeliveryDay>?
)
