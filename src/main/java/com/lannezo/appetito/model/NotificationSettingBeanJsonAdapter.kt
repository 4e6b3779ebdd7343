/*
 * Converts between NotificationSettingBean and a JSON object with three optional boolean switches,
 * passing every value through one shared nullable-boolean adapter. fromJson reads the keys in any
 * order by matching them against options, and builds the bean once the object closes. toJson
 * writes the same three keys back in a fixed order. No field has a default, so a missing key and a
 * JSON null both give null.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [NotificationSettingBean] instances.
 */
class NotificationSettingBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationSettingBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email_notifications",
            "sms_notifications", "notify_general")

    /**
     * Reused for all three keys. Asking for the boxed Boolean type means a JSON null reads back as
     * null instead of throwing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailNotifications")

    /**
     * Capacity 45 is the length of "GeneratedJsonAdapter(NotificationSettingBean)": 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NotificationSettingBean").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationSettingBean {
        var emailNotifications: Boolean? = null
        var smsNotifications: Boolean? = null
        var notifyGeneral: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch only assigns, so a key sent twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> emailNotifications = nullableBooleanAdapter.fromJson(reader)
                1 -> smsNotifications = nullableBooleanAdapter.fromJson(reader)
                2 -> notifyGeneral = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so it is skipped first.
                    // skipValue then skips its whole value, even a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationSettingBean(
                emailNotifications = emailNotifications,
                smsNotifications = smsNotifications,
                notifyGeneral = notifyGeneral
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettingBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_notifications")
        // A null field still goes through the adapter. Unless the writer serializes nulls, the key
        // is dropped along with the null.
        nullableBooleanAdapter.toJson(writer, value_.emailNotifications)
        writer.name("sms_notifications")
        nullableBooleanAdapter.toJson(writer, value_.smsNotifications)
        writer.name("notify_general")
        nullableBooleanAdapter.toJson(writer, value_.notifyGeneral)
        writer.endObject()
    }
}
