/*
 * Carries address, location and paging fields as a JSON object through Moshi, under the snake_case
 * keys given in each @Json. Every property is nullable and defaults to null, except the mutable
 * page, which defaults to 1.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAddressRequest(
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "apartment")
    val apartment: String? = null,
    @Json(name = "building")
    val building: String? = null,
    @Json(name = "floor")
    val floor: String? = null,
    @Json(name = "landmark")
    val landmark: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "icon_id")
    val iconId: Int? = null,
    @Json(name = "area_id")
    val area_id: Int? = null,
    @Json(name = "page")
    var page: Int? = 1,
)
