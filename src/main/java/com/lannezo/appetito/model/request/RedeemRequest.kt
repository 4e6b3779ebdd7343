/*
 * Pairs a voucher id with a voucher type, both nullable strings, which Moshi serializes under
 * snake_case keys.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemRequest(
    @Json(name = "voucher_id")
    val voucherId: String?,
    @Json(name = "voucher_type")
    val voucherType: String?
)
