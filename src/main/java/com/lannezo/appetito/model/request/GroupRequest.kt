/*
 * Carries five mutable, nullable properties, each defaulting to null and mapped by its Json
 * annotation to a snake_case key.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupRequest(

    @Json(name = "order_id")
    var orderId: Int? = null,
    @Json(name = "active")
    var active: Int? = null,
    @Json(name = "group")
    var group: String? = null,
    @Json(name = "group_id")
    var groupId: Int? = null,
    @Json(name = "sort_by")
    var sortBy: String? = null

)
