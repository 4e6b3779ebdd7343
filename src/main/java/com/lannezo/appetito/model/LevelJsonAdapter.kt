/*
 * Reads and writes Level as a JSON object whose snake_case keys map to Level's properties. Values
 * go through three nullable adapters, one each for String, Int and Double, obtained from Moshi
 * once when the adapter is built. Level has no defaults, so reading collects whatever keys appear
 * into local variables and always calls the constructor directly, with no mask or reflection.
 * Writing emits all eight keys in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelJsonAdapter(moshi: Moshi) : JsonAdapter<Level>() {
    /**
     * selectName returns an index that follows this order, and the numbered branches in fromJson
     * rely on it; adding a key means adding a branch with the next number.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "background_color",
            "id",
            "name",
            "points",
            "points_to_next_level",
            "progress_percentage",
            "starts_from",
            "text_color",
        )

    /**
     * Shared by the four String properties; the name passed here is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "backgroundColor",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "points")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "progressPercentage")

    override fun toString(): String =
        buildString(27) {
            append("GeneratedJsonAdapter(").append("Level").append(')')
        }

    /**
     * A key missing from the input leaves its local at null, so Level gets null for it; for
     * example {"points": 40} yields points 40 and seven nulls.
     */
    override fun fromJson(reader: JsonReader): Level {
        var backgroundColor: String? = null
        var id: String? = null
        var name: String? = null
        var points: Int? = null
        var pointsToNextLevel: Int? = null
        var progressPercentage: Double? = null
        var startsFrom: Int? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options,
                )
            ) {
                -1 -> {
                    // Keys not listed in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> points = nullableIntAdapter.fromJson(reader)
                4 -> pointsToNextLevel = nullableIntAdapter.fromJson(reader)
                // progress_percentage is the only key read as a Double, so a fractional value such
                // as 37.5 is kept as is.
                5 -> progressPercentage = nullableDoubleAdapter.fromJson(reader)
                6 -> startsFrom = nullableIntAdapter.fromJson(reader)
                7 -> textColor = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Level(
            backgroundColor = backgroundColor,
            id = id,
            name = name,
            points = points,
            pointsToNextLevel = pointsToNextLevel,
            progressPercentage = progressPercentage,
            startsFrom = startsFrom,
            textColor = textColor,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Level?,
    ) {
        // Refuses a null Level; writing JSON null needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("points_to_next_level")
        nullableIntAdapter.toJson(writer, value_.pointsToNextLevel)
        writer.name("progress_percentage")
        nullableDoubleAdapter.toJson(writer, value_.progressPercentage)
        writer.name("starts_from")
        nullableIntAdapter.toJson(writer, value_.startsFrom)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }
}
