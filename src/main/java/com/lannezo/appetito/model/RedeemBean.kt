package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of redemptions. Every field is nullable without a default; the two page links are
 * typed Any? and keep whatever JSON value arrives.
 */
@JsonClass(generateAdapter = true)
data class RedeemBean(
    @Json(name = "current_page")
    val currentPage: Int?,
    @Json(name = "data")
    val data: List<Redeem>?,
    @Json(name = "first_page_url")
    val firstPageUrl: String?,
    @Json(name = "from")
    val from: Int?,
    @Json(name = "last_page")
    val lastPage: Int?,
    @Json(name = "last_page_url")
    val lastPageUrl: String?,
    @Json(name = "next_page_url")
    val nextPageUrl: Any?,
    @Json(name = "path")
    val path: String?,
    @Json(name = "per_page")
    val perPage: Int?,
    @Json(name = "prev_page_url")
    val prevPageUrl: Any?,
    @Json(name = "to")
    val to: Int?,
    @Json(name = "total")
    val total: Int?
)
