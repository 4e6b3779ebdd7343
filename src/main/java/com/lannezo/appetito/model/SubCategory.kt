package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable because Category, CartItem, Product and ComponentList write it with
 * writeSerializable. selected is screen state and defaults to false.
 */
@JsonClass(generateAdapter = true)
data class SubCategory(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "default_name")
    val defaultName: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "name")
    val name: String?,
    var selected: Boolean = false
) : Serializable
