/*
 * Holds a JSON payload of expiry info, a level, a progress hint and vouchers; all four are
 * nullable and have no defaults.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePointBean(
    @Json(name = "about_to_expire")
    val aboutToExpire: AboutToExpire?,
    @Json(name = "level")
    val level: Level?,
    @Json(name = "progress_hint")
    val progressHint: String?,
    @Json(name = "vouchers")
    val vouchers: List<Voucher>?
)
