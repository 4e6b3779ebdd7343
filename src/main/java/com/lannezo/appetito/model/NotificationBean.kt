package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of notifications; lastPage bounds the paging.
 */
@JsonClass(generateAdapter = true)
data class NotificationBean(
    @Json(name = "data")
    val data: List<Notification>?,
    @Json(name = "last_page")
    val lastPage: Int?
)
