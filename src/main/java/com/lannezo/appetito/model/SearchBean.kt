package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An empty query gives only recent and popular searches; a query fills the paged products.
 */
@JsonClass(generateAdapter = true)
data class SearchBean(
    @Json(name = "recent_searches")
    val recentSearches: List<String>?,
    @Json(name = "products")
    val products: Products?,
    @Json(name = "popular_products")
    val popularProducts: List<Product>?
)
