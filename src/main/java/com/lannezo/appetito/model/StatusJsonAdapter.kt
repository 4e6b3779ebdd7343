/*
 * Turns Status into a JSON object and back: id is a boxed Int, and the other four fields,
 * including image and the two colour strings, are strings. fromJson walks the object's keys in
 * whatever order they come, matches them against options and drops any it does not know. toJson
 * writes the five keys in declaration order. The colour strings are stored as read, with no check
 * of their format.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [Status] instances.
 */
class StatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Status>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image",
            "background_color", "text_color")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by name, image and both colour fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Capacity 28 is the length of "GeneratedJsonAdapter(Status)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Status").append(')')
    }

    /**
     * With {"id":2,"text_color":"#FFFFFF"}, id becomes 2, textColor "#FFFFFF", and name, image and
     * backgroundColor stay null.
     */
    override fun fromJson(reader: JsonReader): Status {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key matched here but given a JSON null still sets its field to null.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                4 -> textColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An extra key is therefore ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Status(
                id = id,
                name = name,
                image = image,
                backgroundColor = backgroundColor,
                textColor = textColor
        )
    }

    override fun toJson(writer: JsonWriter, value_: Status?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        // background_color and text_color are the JSON spellings of backgroundColor and textColor.
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }
}
