package com.lannezo.appetito.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three switches are sent on every change. Callers pass them positionally as email,
 * general, sms.
 */
@JsonClass(generateAdapter = true)
data class NotificationSettingRequest(
    @Json(name = "email_notifications")
    val emailNotifications: Boolean?,
    @Json(name = "notify_general")
    val notifyGeneral: Boolean?,
    @Json(name = "sms_notifications")
    val smsNotifications: Boolean?
)
