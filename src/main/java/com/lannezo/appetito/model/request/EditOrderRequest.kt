package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Changes to a placed order: a new delivery time, notes or payment method. orderId also picks
 * the order in the path. Every field defaults to null, so callers set only what changes.
 */
@JsonClass(generateAdapter = true)
data class EditOrderRequest(
    @Json(name = "scheduled_at")
    val scheduledAt: Long? = null,
    @Json(name = "order_id")
    val orderId: Int? = null,
    @Json(name = "notes")
    val notes: String? = null,
    @Json(name = "payment_method_id")
    val paymentMethodId: Int? = null
)
