/*
 * Describes one payment method read from JSON by its generated Moshi adapter, and it implements
 * Serializable. Every property has a default, so any key may be missing; selected has no @Json
 * name, so it maps to the key "selected".
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentMethods(
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "default_name")
    var defaultName: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "type")
    val type: Int? = null,
    var selected: Boolean = false,
    @Json(name = "sub_payment_title")
    val subPaymentTitle: String? = null,
    @Json(name = "sub_payment_methods")
    val subPaymentMethods: List<SubPaymentMethods>? = null
) : Serializable
