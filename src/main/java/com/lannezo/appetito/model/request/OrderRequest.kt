package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body that places an order. deliveryMethod is 1 for instant and 2 for scheduled. Every field
 * defaults to null; the adapter's mask bits follow this field order.
 */
@JsonClass(generateAdapter = true)
data class OrderRequest(
    @Json(name = "address_id")
    val addressId: Int? = null,
    @Json(name = "payment_method_id")
    val paymentMethodId: Int? = null,
    @Json(name = "promo")
    val promo: String? = null,
    @Json(name = "scheduled_at")
    val scheduledAt: Long? = null,
    @Json(name = "notes")
    val notes: String? = null,
    @Json(name = "notification_id")
    val notificationId: Int? = null,
    @Json(name = "use_wallet_balance")
    val useWalletBalance: Boolean? = null,
    @Json(name = "delivery_method")
    val deliveryMethod: Int? = null,
    @Json(name = "create_cashback_group")
    val createCashbackGroup: Boolean? = null,
    @Json(name = "cashback_group_code")
    val cashbackGroupCode: String? = null
)
