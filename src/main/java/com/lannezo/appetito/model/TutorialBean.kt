package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One tutorial page.
 */
@JsonClass(generateAdapter = true)
data class TutorialBean(
    @Json(name = "image")
    val image: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?
)
