/*
 * Describes one cart product as Moshi reads it: display name, decimal prices, quantity, numeric
 * and formatted ids, category, sub-category and an image string. Each field defaults to null, so a
 * missing JSON key leaves that field null.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Java serialization also writes a non-null category or subCategory, so those objects must
 * themselves be serializable or writing fails.
 */
@JsonClass(generateAdapter = true)
data class CartItem(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "product_price")
    val productPrice: Double? = null,
    @Json(name = "product_discount_price")
    val productDiscountPrice: Double? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "formatted_id")
    val formattedId: String? = null,
    @Json(name = "category")
    val category: Category? = null,
    @Json(name = "default_name")
    val defaultName: String? = null,
    @Json(name = "sub_category")
    val subCategory: SubCategory? = null,
    @Json(name = "image")
    val image: String? = null
) : Serializable
