package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The delivery location kept in DataStore: the device or map position, the chosen saved address
 * and its area, and the user's saved addresses. Every field is mutable and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class SaveLocationBean(
    @Json(name = "location")
    var location: Location? = null,
    @Json(name = "current_addresses")
    var currentAddresses: Addresse? = null,
    @Json(name = "current_area")
    var currentArea: Area? = null,
    @Json(name = "area_id")
    var areaId: Int? = null,
    @Json(name = "addresses")
    var addresses: MutableList<Addresse>? = null
)
