package com.lannezo.appetito.model.request

/**
 * Query values of the config call; not a JSON body. notificationId is set when the app was opened
 * from a notification.
 */
data class ConfigRequestBean(
    val notificationId: String? = null
)
