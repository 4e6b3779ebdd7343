/*
 * Holds search and filter parameters, each read from and written to the key in its @Json name,
 * with brand_ids mapped to ids and category_id to categoryIds; every field defaults to null.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequest(
    @Json(name = "q") val q: String? = null,
    @Json(name = "barcode") val barcode: String? = null,
    @Json(name = "page") val page: Int? = null,
    @Json(name = "sort") val sort: String? = null,
    @Json(name = "price_from") val priceFrom: Double? = null,
    @Json(name = "price_to") val priceTo: Double? = null,
    @Json(name = "brand_ids") var ids: List<Int>? = null,
    @Json(name = "category_id") var categoryIds: List<Int>? = null,
    @Json(name = "discounted_only") val discountedOnly: Boolean? = null
)
