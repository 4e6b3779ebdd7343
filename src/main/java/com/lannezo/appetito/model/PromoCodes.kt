package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A promo code offered at checkout. selected is screen state and defaults to false.
 */
@JsonClass(generateAdapter = true)
data class PromoCodes(
    @Json(name = "name")
    val name: String?,
    @Json(name = "description")
    val description: String?,
    var selected: Boolean = false
) : Serializable
