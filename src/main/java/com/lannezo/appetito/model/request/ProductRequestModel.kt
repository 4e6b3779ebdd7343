/*
 * Holds a product query's filters and paging as a Moshi-serializable value. Every property is
 * nullable and defaults to null, except page, which starts at 1. Two JSON names are shared:
 * "category_id" serves both categoryId and categoryIds, and "brand_ids" serves both brandIds and
 * ids.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter alongside picks the scalar or the list property for a shared name from the JSON
 * token it meets.
 */
@JsonClass(generateAdapter = true)
data class ProductRequestModel(
    @Json(name = "sort")
    val sort: String? = null,
    @Json(name = "q")
    val q: String? = null,
    @Json(name = "category_id")
    val categoryId: Int? = null,
    @Json(name = "sub_category_id")
    val subCategoryId: Int? = null,
    @Json(name = "price_from")
    val priceFrom: Double? = null,
    @Json(name = "price_to")
    val priceTo: Double? = null,
    @Json(name = "list_ids")
    val listIds: Int? = null,
    @Json(name = "brand_ids")
    val brandIds: Int? = null,
    @Json(name = "with_categories")
    val withCategories: Boolean? = null,

    @Json(name = "page")
    var page: Int? = 1,
    @Json(name = "brand_ids")
    var ids: MutableList<Int>? = null,
    @Json(name = "category_id")
    var categoryIds: ArrayList<Int>? = null,

    @Json(name = "discounted_only")
    val discountedOnly: Boolean? = null
)
