/*
 * Declares the date-and-logs record read by ParentLogsJsonAdapter; logs may be absent.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentLogs(
    @Json(name = "date")
    val date: String?,
    @Json(name = "logs")
    val logs: List<Log>? = null
)
