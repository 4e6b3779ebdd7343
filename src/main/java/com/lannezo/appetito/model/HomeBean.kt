/*
 * Holds a JSON payload of an optional announcement and optional banner, category and section
 * lists; each property defaults to null, and instances are Serializable.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomeBean(
    @Json(name = "announcement")
    val announcement: String? = null,
    @Json(name = "banners")
    val banners: List<Banner>? = null,
    @Json(name = "categories")
    val categories: List<Category>? = null,
    @Json(name = "sections")
    val sections: List<Section>? = null
):Serializable
