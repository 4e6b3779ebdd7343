package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A product section of the legacy home; listId opens its full list. Serializable because
 * HomeBean is.
 */
@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "default_name")
    val defaultName: String?,
    @Json(name = "list_id")
    val listId: Int?,
    @Json(name = "products")
    val products: List<Product>?
) : Serializable
