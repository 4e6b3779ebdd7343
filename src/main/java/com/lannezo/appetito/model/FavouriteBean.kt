package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of favourites. Every field defaults to null, so any subset of keys decodes.
 */
@JsonClass(generateAdapter = true)
data class FavouriteBean(
    @Json(name = "current_page")
    val currentPage: Int? = null,
    @Json(name = "data")
    val data: List<SessionFavourite>? = null,
    @Json(name = "first_page_url")
    val firstPageUrl: String? = null,
    @Json(name = "next_page_url")
    val nextPageUrl: String? = null,
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "last_page")
    val last_page: Int? = null
)
