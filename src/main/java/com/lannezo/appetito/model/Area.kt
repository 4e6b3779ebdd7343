/*
 * Value object for an area record decoded from JSON by Moshi. Every property is nullable and
 * defaults to null, so any subset of keys decodes, and it implements java.io.Serializable.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Area(
	@Json(name = "city_id") val cityId: Int? = null,
	@Json(name = "id") val id: Int? = null,
	@Json(name = "inventory_id") val inventoryId: Int? = null,
	@Json(name = "inventory_name") val inventoryName: String? = null,
	@Json(name = "name") val name: String? = null,
	@Json(name = "default_name") val defaultName: String? = null
) : Serializable
