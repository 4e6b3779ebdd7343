package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A null switch leaves the screen's switch as it is.
 */
@JsonClass(generateAdapter = true)
data class NotificationSettingBean(
    @Json(name = "email_notifications")
    val emailNotifications: Boolean?,
    @Json(name = "sms_notifications")
    val smsNotifications: Boolean?,
    @Json(name = "notify_general")
    val notifyGeneral: Boolean?
)
