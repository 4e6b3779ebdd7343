package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * open is the expanded state FaqAdapter keeps on the item; it defaults to false.
 */
@JsonClass(generateAdapter = true)
data class Faqs(
    @Json(name = "question")
    val question: String?,
    @Json(name = "answer")
    val answer: String?,
    var open: Boolean = false
)
