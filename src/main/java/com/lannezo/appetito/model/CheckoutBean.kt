/*
 * Holds a checkout payload decoded from JSON, mapping each snake_case key onto a nullable list,
 * string or flag covering cart, addresses, delivery days, invoice lines, payment methods and
 * promotions.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates this adapter at compile time; every property is nullable and defaults to null,
 * so a key absent from the JSON decodes to null instead of failing. Java serialization of an
 * instance also serializes the list elements, so those element types must be Serializable too.
 */
@JsonClass(generateAdapter = true)
data class CheckoutBean(
    @Json(name = "cart_items") val cartItems: List<CartItem>? = null,
    @Json(name = "available_addresses") val availableAddresses: List<Addresse>? = null,
    @Json(name = "delivery_days") val deliveryDays: List<DeliveryDay>? = null,
    @Json(name = "invoice_items") val invoiceItems: List<Invoice>? = null,
    @Json(name = "payment_methods") val paymentMethods: List<PaymentMethods>? = null,
    @Json(name = "promo_codes") val promoCodes: List<PromoCodes>? = null,
    @Json(name = "user_promos") val userPromos: List<String>? = null,
    @Json(name = "user_wallet_balance") val userWalletBalance: String? = null,
    @Json(name = "instant_delivery_enabled") val instantDeliveryEnabled: Boolean? = null,
    @Json(name = "instant_delivery_promise") val instantDeliveryPromise: String? = null,
    @Json(name = "promo_hint") val promoHint: String? = null,
    @Json(name = "total_savings") val totalSavings: String? = null,
    @Json(name = "icons_color") val iconsColor: String? = null,
    @Json(name = "expected_group_cashback_value") val expectedGroupCashbackValue: String? = null
) : Serializable
