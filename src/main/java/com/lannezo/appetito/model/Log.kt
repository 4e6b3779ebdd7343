package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One wallet transaction. type 1 is money in; any other value is money out.
 */
@JsonClass(generateAdapter = true)
data class Log(
    @Json(name = "amount")
    val amount: String?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "notes")
    val notes: String?,
    @Json(name = "type")
    val type: Int?
)
