/*
 * Holds an invoice entry of four optional strings, each defaulting to null and read from the JSON
 * key of the same name.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Invoice(

    @Json(name = "name") val name: String? = null,

    @Json(name = "value") val value: String? = null,

    @Json(name = "color") val color: String? = null,

    @Json(name = "key") val key: String? = null
) : Serializable
