/*
 * Holds one level record parsed from JSON: a color, description, id, name and a starts_from
 * integer, all nullable.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Levels(
	@Json(name = "color")
	val color: String?,

	@Json(name = "description")
	val description: String?,

	@Json(name = "id")
	val id: String?,

	@Json(name = "name")
	val name: String?,

	@Json(name = "starts_from")
	val startsFrom: Int?
)
