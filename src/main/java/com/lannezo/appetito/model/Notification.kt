/*
 * Describes a notification parsed from JSON: title, body, image, type and item id, plus an
 * optional brand, category, subcategory, product, order or list object read as a Product; every
 * field is nullable and null when its key is absent.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification (

	@Json(name="body") val body : String? = null,
	@Json(name="brand") val brand : Brand? = null,
	@Json(name="category") val category : Category? = null,
	@Json(name="image") val image : String? = null,
	@Json(name="list") val list: Product? = null,
	@Json(name="order") val order : OrderBean? = null,
	@Json(name="product") val product: Product? = null,
	@Json(name="sub_category") val subCategory : SubCategory? = null,
	@Json(name="title") val title: String? = null,
	@Json(name="type") val type: String? = null,
	@Json(name="item_id") val itemId: Int? = null
)
