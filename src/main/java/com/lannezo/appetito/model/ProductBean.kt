/*
 * Holds one page of a paginated product listing, giving the products together with the current
 * page, the last page, the total count and the next page URL.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A null `nextPageUrl` or `data` simply decodes as null.
 */
@JsonClass(generateAdapter = true)
data class ProductBean(
    @Json(name = "current_page")
    val currentPage: Int? = null,
    @Json(name = "data")
    val data: List<Product>?=null,
    @Json(name = "first_page_url")
    val firstPageUrl: String? = null,
    @Json(name = "next_page_url")
    val nextPageUrl: String? = null,
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "last_page")
    val last_page: Int? = null
)
