package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property defaults to null, so any subset of keys decodes. Serializable because Product
 * and ComponentList write it with writeSerializable.
 */
@JsonClass(generateAdapter = true)
data class Brand(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "default_name")
    val defaultName: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "name")
    val name: String? = null
) : Serializable
