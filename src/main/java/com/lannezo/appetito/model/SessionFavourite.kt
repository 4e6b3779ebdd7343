package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A favourite entry; its id is the one the delete call takes. Serializable because Product holds
 * it as sessionFavouriteItem.
 */
@JsonClass(generateAdapter = true)
data class SessionFavourite(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "product")
    val product: Product?
) : Serializable
