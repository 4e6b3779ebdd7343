package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One rule of the group cashback.
 */
@JsonClass(generateAdapter = true)
data class Rule(
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "image")
    val image: String?
)
