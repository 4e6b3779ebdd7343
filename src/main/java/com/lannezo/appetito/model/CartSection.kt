/*
 * Holds one cart section read from JSON: names, ids, a title and a product list, all nullable and
 * without defaults, so every constructor argument must be supplied.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartSection(
        @Json(name = "default_name")
        val defaultName: String?,
        @Json(name = "id")
        val id: Int?,
        @Json(name = "list_id")
        val listId: Int?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "products")
        val products: List<Product?>?,
        @Json(name = "title")
        val title: String?
)
