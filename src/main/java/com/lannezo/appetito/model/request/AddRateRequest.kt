/*
 * A rating request body with optional notes, a rating tag, ids and a list of integer answers;
 * every field defaults to null.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddRateRequest(

    @Json(name = "notes")
    val notes: String? = null,

    @Json(name = "rating_tag_id")
    val ratingTagId: Int? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "order_id")
    val orderId: Int? = null,

    @Json(name = "answers")
    val answers: List<Int>? = null

)
