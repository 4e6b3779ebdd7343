/*
 * Describes a category and its optional subcategories, with every field defaulting to null;
 * selected starts false and, lacking @Json, uses the key "selected".
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "default_name")
    val defaultName: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "sub_categories")
    val subCategories: List<SubCategory>? = null,

    var selected: Boolean = false,
) : Serializable
