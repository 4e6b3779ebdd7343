package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One block of the new home. type is one of ConstKeys.HomeType's intValue; data holds its items.
 */
@JsonClass(generateAdapter = true)
data class Component(
    @Json(name = "type")
    val type: Int?,
    @Json(name = "data")
    val data: List<ComponentList>?
) : Serializable
