package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product with the products shown under it as similar.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailBean(
    @Json(name = "product")
    val product: Product?,
    @Json(name = "similar_products")
    val similarProducts: List<Product>?
)
