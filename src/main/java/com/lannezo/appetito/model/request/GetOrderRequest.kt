/*
 * Carries the paging, order id and cashback-availability filters for an order request, each
 * nullable and null by default, as Moshi JSON.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrderRequest(
    @Json(name = "page")
    var page: Int? = null,
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "available_cashback_orders")
    var availableCashbackOrders: Boolean? = null,
)
