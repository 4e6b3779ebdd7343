/*
 * Converts NotificationBean to and from a JSON object holding a data array of Notification values
 * and a last_page number, each handled by an adapter obtained from Moshi at construction. fromJson
 * accepts the two keys in any order, skips every other key and always uses the plain constructor,
 * because neither parameter has a default. toJson emits data before last_page and writes nulls
 * explicitly.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin class for handling JSON de/serialization of [NotificationBean] instances.
 */
class NotificationBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "last_page")

    /**
     * Each list element is decoded by whatever adapter Moshi supplies for Notification.
     */
    private val nullableListOfNotificationAdapter: JsonAdapter<List<Notification>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
            emptySet(), "data")

    /**
     * The boxed Int class is used, so last_page may be null in the JSON.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "lastPage")

    /**
     * Capacity 38 is the length of "GeneratedJsonAdapter(NotificationBean)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationBean").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationBean {
        var data: List<Notification>? = null
        var lastPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With no matching keys, for example {}, both variables stay null and the result is
            // NotificationBean(null, null).
            when (reader.selectName(options)) {
                0 -> data = nullableListOfNotificationAdapter.fromJson(reader)
                1 -> lastPage = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationBean(
                data = data,
                lastPage = lastPage
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationBean?) {
        // A null bean is rejected up front instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNotificationAdapter.toJson(writer, value_.data)
        writer.name("last_page")
        nullableIntAdapter.toJson(writer, value_.lastPage)
        writer.endObject()
    }
}
