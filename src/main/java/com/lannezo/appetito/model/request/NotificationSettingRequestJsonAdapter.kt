/*
 * Maps NotificationSettingRequest to and from a JSON object of three nullable booleans:
 * email_notifications, notify_general and sms_notifications. fromJson scans the keys in any order
 * into locals and passes them to the primary constructor. toJson writes all three in options
 * order. The class declares no defaults, so no mask or reflective constructor is involved, and a
 * key that never appears simply yields null.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [NotificationSettingRequest] instances.
 */
class NotificationSettingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationSettingRequest>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email_notifications",
            "notify_general", "sms_notifications")

    /**
     * A single adapter for the boxed Boolean class serves all three switches, matching their
     * Boolean? type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailNotifications")

    /**
     * Capacity 48 is the length of "GeneratedJsonAdapter(NotificationSettingRequest)": 21 + 26 + 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NotificationSettingRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationSettingRequest {
        var emailNotifications: Boolean? = null
        var notifyGeneral: Boolean? = null
        var smsNotifications: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value, since each branch just reassigns its local.
                0 -> emailNotifications = nullableBooleanAdapter.fromJson(reader)
                1 -> notifyGeneral = nullableBooleanAdapter.fromJson(reader)
                2 -> smsNotifications = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing here tells an absent key from one read as null; both reach the constructor as
        // null.
        return NotificationSettingRequest(
                emailNotifications = emailNotifications,
                notifyGeneral = notifyGeneral,
                smsNotifications = smsNotifications
        )
    }

    /**
     * Every switch is named on each call, in the order the options list them.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationSettingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_notifications")
        nullableBooleanAdapter.toJson(writer, value_.emailNotifications)
        writer.name("notify_general")
        nullableBooleanAdapter.toJson(writer, value_.notifyGeneral)
        writer.name("sms_notifications")
        nullableBooleanAdapter.toJson(writer, value_.smsNotifications)
        writer.endObject()
    }
}
