/*
 * Holds the two help-text strings read from JSON; each defaults to null when its key is absent.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpBean (
    @Json(name = "privacy_policy")
    val privacyPolicy: String? = null,
    @Json(name = "terms")
    val terms: String? = null
)
