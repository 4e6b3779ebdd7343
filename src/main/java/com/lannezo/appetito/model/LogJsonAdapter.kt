/*
 * Converts a Log to and from a JSON object with the keys amount, date, notes and type. One string
 * adapter serves the three text fields and a nullable Int adapter serves type, both obtained from
 * Moshi at construction. fromJson collects whatever keys appear, in any order, and calls the plain
 * Log constructor, so a missing key becomes null. toJson writes all four keys in options order,
 * null values included.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [Log] instances.
 */
class LogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Log>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "notes",
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "amount")

    /**
     * The boxed Int class is used, so a JSON null for type decodes to null rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    /**
     * Capacity 25 is the length of "GeneratedJsonAdapter(Log)": 21 + 3 + 1.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Log").append(')')
    }

    override fun fromJson(reader: JsonReader): Log {
        var amount: String? = null
        var date: String? = null
        var notes: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the options order, and a repeated key overwrites the value
            // read earlier.
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> notes = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This leaves the reader at the next name or at the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Log(
                amount = amount,
                date = date,
                notes = notes,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Log?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its value is null, so the output always holds all four.
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
