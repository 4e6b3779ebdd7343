package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An order or group member status. The colours are passed to Color.parseColor. Serializable
 * because OrderBean and Member are.
 */
@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "background_color")
    val backgroundColor: String?,
    @Json(name = "text_color")
    val textColor: String?
) : Serializable
