/*
 * Carries a cart response parsed by Moshi: available and sold-out item lists, a cart section, a
 * cashback message and a text subtotal, all nullable.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartBeanV1(
    @Json(name = "available_items")
    val cartItems: List<SessionCart>?,
    @Json(name = "cart_section")
    val cartSection: CartSection?,
    @Json(name = "cashback_message")
    val cashbackMessage: String?,
    @Json(name = "sold_out_items")
    val soldOutItems: List<SessionCart>?,
    @Json(name = "sub_total")
    val subTotal: String?
)
