/*
 * Holds an optional comment and an optional float score, both defaulting to null, mapped from JSON
 * and Java-serializable.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Rate(@Json(name = "comment")
                val comment: String? = null,

                @Json(name = "rate")
                val rate: Float? = null) : Serializable
