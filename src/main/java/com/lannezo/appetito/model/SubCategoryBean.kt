package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sub-categories of one category.
 */
@JsonClass(generateAdapter = true)
data class SubCategoryBean(
    @Json(name = "data")
    val data: List<SubCategory>?
)
