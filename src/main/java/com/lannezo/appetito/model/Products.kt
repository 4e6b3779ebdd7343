/*
 * Models one page of a paginated Product listing, holding its page numbers, item range, page URLs
 * and the Product entries.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Products(
    @Json(name="current_page")
    val currentPage: Int? = null,
    @Json(name="data")
    val `data`: List<Product>? = null,
    @Json(name="first_page_url")
    val firstPageUrl: String? = null,
    @Json(name="from")
    val from: Int? = null,
    @Json(name="last_page")
    val lastPage: Int? = null,
    @Json(name="last_page_url")
    val lastPageUrl: String? = null,
    @Json(name="next_page_url")
    val nextPageUrl: String? = null,
    @Json(name="path")
    val path: String? = null,
    @Json(name="per_page")
    val perPage: Int? = null,
    @Json(name="prev_page_url")
    val prevPageUrl: Any? = null,
    @Json(name="to")
    val to: Int? = null,
    @Json(name="total")
    val total: Int? = null
)
