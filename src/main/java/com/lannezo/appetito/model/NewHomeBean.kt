/*
 * Holds the home payload read from JSON: an announcement, an order to be rated and a list of
 * components, each nullable, with Java serialization allowed.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NewHomeBean(
    @Json(name = "announcement") val announcement: String? = "",
    @Json(name = "order_to_be_rated") val orderToBeRated: Int? = null,
    @Json(name = "components") val components: List<Component>? = listOf()
) :  Serializable {

}
