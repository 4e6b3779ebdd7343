package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of FAQs; lastPage bounds the paging.
 */
@JsonClass(generateAdapter = true)
data class FaqsBean(
    @Json(name = "data")
    val data: List<Faqs>?,
    @Json(name = "last_page")
    val lastPage: Int?
)
