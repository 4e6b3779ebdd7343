/*
 * Describes one product as decoded from JSON by Moshi, with each property read from the snake_case
 * key named in its `@Json` annotation. Every property is nullable and defaults to null, so a key
 * that is missing from the JSON leaves that property null. The four `var` properties (search
 * origin, notifiable flag, cart and favourite session items) can be reassigned after decoding; all
 * others stay fixed. `slug` is typed `Any?`, so it holds whatever JSON value type arrives.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * `generateAdapter = true` makes Moshi use a generated adapter rather than reflection. Java
 * serialization of an instance also needs every non-null nested value to be serializable.
 * Data-class equality includes the mutable properties.
 */
@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "from_search")
    var fromSearch: Boolean? = null,
    @Json(name = "active")
    val active: Boolean? = null,
    @Json(name = "brand")
    val brand: Brand? = null,
    @Json(name = "category")
    val category: Category? = null,
    @Json(name = "default_name")
    val defaultName: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "discount_price")
    val discountPrice: Double? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "kit_size")
    val kitSize: Int? = null,
    @Json(name = "formatted_id")
    val formattedId: String? = null,
    @Json(name = "out_of_stock_text")
    val outOfStockText: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "in_stock")
    val inStock: Boolean? = null,
    @Json(name = "is_bundle")
    val isBundle: Boolean? = null,
    @Json(name = "notifiable")
    var notifiable: Boolean? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "session_cart_item")
    var sessionCartItem: SessionCart? = null,
    @Json(name = "session_favorite_item")
    var sessionFavouriteItem: SessionFavourite? = null,
    @Json(name = "share_link")
    val shareLink: String? = null,
    @Json(name = "slug")
    val slug: Any? = null,
    @Json(name = "sub_category")
    val subCategory: SubCategory? = null,
    @Json(name = "images")
    val images: List<String>? = null,
    @Json(name = "weight")
    val weight: String? = null,
    @Json(name = "bundle_products")
    val bundleProducts: List<BundleProducts>? = null
) : Serializable
