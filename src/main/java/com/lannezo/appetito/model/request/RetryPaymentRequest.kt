package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for retrying a payment.
 */
@JsonClass(generateAdapter = true)
data class RetryPaymentRequest(
    @Json(name = "merchant_reference")
    val merchantReference: String? = null,

    @Json(name = "transaction_id")
    val transactionId: String? = null
)
