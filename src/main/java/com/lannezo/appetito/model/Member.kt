/*
 * One member's order entry read from JSON, with every field nullable; Java serialization of it
 * also needs Status to be serializable.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Member(
    @Json(name = "name")
    val name: String?,
    @Json(name = "order_id")
    val orderId: String?,
    @Json(name = "status")
    val status: Status?,
    @Json(name = "total_amount")
    val totalAmount: Double?,
    @Json(name = "user_id")
    val userId: Int?
) : Serializable
