/*
 * Holds the checkout options sent for an order, mapped to snake_case JSON keys by @Json. Every
 * field is nullable and defaults to null, so any subset may be given.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckOutRequestModel(
    @Json(name = "address_id")
    val address_id: Int? = null,

    @Json(name = "delivery_method")
    val deliveryMethod: Int? = null,

    @Json(name = "promo")
    val promo: String? = null,

    @Json(name = "payment_method_id")
    val paymentMethodId: Int? = null,

    @Json(name = "use_wallet_balance")
    val useWalletBalance: Boolean? = null,

    @Json(name = "create_cashback_group")
    val createCashbackGroup: Boolean? = null,

    @Json(name = "cashback_group_code")
    val cashbackGroupCode: String? = null
)
