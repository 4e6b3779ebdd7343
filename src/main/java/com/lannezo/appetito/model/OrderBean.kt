/*
 * Holds one order as decoded from JSON by Moshi, mapping each snake_case key onto a Kotlin
 * property. Every property is nullable and defaults to null, so a key missing from the payload
 * leaves its field null. Implementing Serializable allows Java serialization, which only succeeds
 * if the nested types are serializable as well.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OrderBean(
    @Json(name = "address") val address: Addresse? = null,
    @Json(name = "schedule_date") val scheduledDate: String? = null,
    @Json(name = "date")  val date: String? = null,
    @Json(name = "id") var id: Int? = null,
    @Json(name = "unique_id") val uniqueId: String? = null,
    @Json( name = "in_progress") val inProgress: Boolean? = null,
    @Json(name = "can_cancel")  val canCancel: Boolean? = null,
    @Json(name = "can_be_rated")  val canBeRated: Boolean? = null,
    @Json(name = "can_join_cashback_group") val canJoinCashbackGroup: Boolean? = null,
    @Json(name = "can_be_reordered") var canBeReordered: Boolean? = null,
    @Json(name = "can_be_edited")  val canBeEdited: Boolean? = null,
    @Json(name = "shipment_statuses") val shipmentStatuses: List<ShipmentStatuse>? = null,
    @Json(name = "status") val status: Status? = null,
    @Json(name = "invoice_items") val invoiceItems: List<Invoice>? = null,
    @Json(name = "available_payment_methods") val availablePaymentMethods: List<PaymentMethods>? = null,
    @Json(name = "payment_method") val paymentMethod: PaymentMethods? = null,
    @Json(name = "order_items") val orderItems: List<CartItem>? = null,
    @Json(name = "total")  val total: String? = null,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "promo") val promo: String? = null,
    @Json(name = "rate") val rate: Rate? = null,
    @Json(name = "pay_url") var payUrl: String? = null,
    var position: Int? = null,
    @Json(name = "cashback_group") val cashbackGroup: GroupDetailsBean? = null
): Serializable
