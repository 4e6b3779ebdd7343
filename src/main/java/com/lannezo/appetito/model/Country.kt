/*
 * Holds one country entry read from JSON; every property has a default, so any key may be missing.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "phone_hint")
    val phoneHint: String? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "currency_iso")
    val currencyIso: String? = null,
    @Json(name = "flag")
    val flag: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "tenant_id")
    val tenantId: String? = null,
    var selected: Boolean = false
)
