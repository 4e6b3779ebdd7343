/*
 * Holds product, quantity, cart and favourite ids as a Moshi JSON object; each is nullable and
 * defaults to null, so any may be omitted.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCartFavouriteRequestModel(
    @Json(name = "product_id")
    val product_id: Int? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "cart_id")
    val cart_id: Int? = null,
    @Json(name = "favourite_id")
    val favourite_id: Int? = null,
)
