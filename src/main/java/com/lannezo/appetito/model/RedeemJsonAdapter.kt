/*
 * Reads and writes a single Redeem entry as JSON through Moshi; Redeem is the element type of
 * RedeemBean's data list. The constructor fetches a Boolean, a String and an Int adapter once, and
 * every field of that type reuses it. fromJson collects values into nullable locals by their
 * position in options and then builds Redeem by position. toJson writes the ten keys in the order
 * options lists them.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RedeemJsonAdapter(moshi: Moshi) : JsonAdapter<Redeem>() {
    /**
     * The position in this list is the branch number in fromJson, from 0 for active to 9 for
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "background_color",
        "date", "image", "name", "name_color", "points", "points_color", "type", "value")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    /**
     * One String adapter serves all seven text fields, including the colour and date fields, which
     * are kept as raw text without parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "points")

    override fun toString(): String {
        // 28 is the exact length of the result: 21 for the prefix, 6 for Redeem and 1 for the
        // parenthesis.
        return StringBuilder(28)
            .append("GeneratedJsonAdapter(").append("Redeem").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): Redeem {
        reader.beginObject()
        // A key missing from the JSON leaves its local null, so any Redeem property can come back
        // null.
        var active: Boolean? = null
        var backgroundColor: String? = null
        var date: String? = null
        var image: String? = null
        var name: String? = null
        var nameColor: String? = null
        var points: Int? = null
        var pointsColor: String? = null
        var type: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            // Keys that are not listed give -1 and are skipped together with their values; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    date = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    nameColor = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    points = nullableIntAdapter.fromJson(reader)
                }

                7 -> {
                    pointsColor = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    value = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are positional, so they must stay in the same order as Redeem's
        // constructor parameters. Most of them are Strings, so swapping two of them would still
        // compile but put values into the wrong properties.
        return Redeem(active, backgroundColor, date, image, name, nameColor, points, pointsColor, type, value)
    }

    override fun toJson(writer: JsonWriter, value_: Redeem?) {
        // Stops a null Redeem before any output is written; the message points callers to
        // nullSafe() for nullable values.
        value_ ?:
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("name_color")
        nullableStringAdapter.toJson(writer, value_.nameColor)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("points_color")
        nullableStringAdapter.toJson(writer, value_.pointsColor)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
