/*
 * Holds the how_it_works text of a points configuration, read by Moshi.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointConfigBean(
    @Json(name = "how_it_works")
    val howItWorks: String?
)
