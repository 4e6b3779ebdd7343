package com.lannezo.appetito.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A tapped push notification kept in DataStore until it is handled. The keys are the intent
 * extra names (IntentKeys); everything is mutable so a handled notification can be cleared.
 */
@JsonClass(generateAdapter = true)
data class LocalNotificationBean(
    @Json(name = "item_id")
    var itemId: String? = null,
    @Json(name = "item_name_ar")
    var itemNameAr: String? = null,
    @Json(name = "item_name_en")
    var itemNameEn: String? = null,
    @Json(name = "item_name_fr")
    var itemNameFr: String? = null,
    @Json(name = "notification_id")
    var notificationId: String? = null,
    @Json(name = "type")
    var type: String? = null
)
