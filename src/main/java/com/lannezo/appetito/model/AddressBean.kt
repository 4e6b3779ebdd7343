/*
 * Moshi model for one page of Addresse entries, plus page numbers, page URLs and a total, read
 * from snake_case keys; every property is nullable and defaults to null, so missing keys decode as
 * null.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AddressBean(
    @Json(name = "current_page")
    val currentPage: Int? = null,
    @Json(name = "data")
    val data: List<Addresse>? = null,
    @Json(name = "first_page_url")
    val firstPageUrl: String? = null,
    @Json(name = "next_page_url")
    val nextPageUrl: String? = null,
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "last_page")
    val last_page: Int? = null,
) : Serializable
