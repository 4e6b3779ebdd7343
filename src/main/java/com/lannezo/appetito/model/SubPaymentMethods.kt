package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A choice under a payment method. Serializable because PaymentMethods is.
 */
@JsonClass(generateAdapter = true)
data class SubPaymentMethods(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "default_name")
    val defaultName: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "image")
    val image: String?,
    var selected: Boolean = false
) : Serializable
