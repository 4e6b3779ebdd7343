/*
 * Converts Points to and from a JSON object with keys date and points, using Moshi's nullable
 * String adapter and its boxed Int adapter. Keys may arrive in any order. Unknown keys are
 * skipped, and a missing key leaves its field null.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointsJsonAdapter(moshi: Moshi) : JsonAdapter<Points>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "points")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")
    /**
     * The boxed Int adapter reads a JSON null as null. A number outside the Int range, such as
     * 3000000000, or a fraction such as 2.5, makes reading throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "points")
    override fun fromJson(reader: JsonReader): Points? {
        var date: String? = null
        var points: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> points = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Points(
            date = date,
            points = points
        )
    }

    override fun toJson(writer: JsonWriter, value: Points?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length of the result: 21 for the prefix, 6 for the name and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Points").append(')')
    }
}
