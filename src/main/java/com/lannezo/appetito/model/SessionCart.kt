package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A cart line. Serializable because Product holds it as sessionCartItem.
 */
@JsonClass(generateAdapter = true)
data class SessionCart(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "product")
    val product: Product?
) : Serializable
