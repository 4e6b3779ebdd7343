package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The group cashback rules and its terms text.
 */
@JsonClass(generateAdapter = true)
data class RulesBean(
    @Json(name = "rules")
    val rules: List<Rule>?,
    @Json(name = "terms")
    val terms: String?
)
