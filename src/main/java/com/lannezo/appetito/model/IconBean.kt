/*
 * Holds an icon string and nullable id read from JSON, plus a mutable selected flag that defaults
 * to false when absent.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IconBean(
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "selected")
    var selected: Boolean = false
): Serializable
