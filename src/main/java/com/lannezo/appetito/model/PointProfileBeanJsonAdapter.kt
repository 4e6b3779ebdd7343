/*
 * Reads and writes PointProfileBean as a JSON object keyed id, level_name and points. fromJson
 * fills three locals as keys arrive in any order, skips unknown keys and builds the bean once the
 * object closes. toJson writes all three names in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointProfileBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PointProfileBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "level_name", "points")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType selects the boxed Long, whose Moshi adapter maps a JSON null to null instead
     * of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "points")
    override fun fromJson(reader: JsonReader): PointProfileBean? {
        var id: String? = null
        var levelName: String? = null
        var points: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> levelName = nullableStringAdapter.fromJson(reader)
                2 -> points = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PointProfileBean(
            id = id,
            levelName = levelName,
            points = points
        )
    }

    override fun toJson(writer: JsonWriter, value: PointProfileBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null; whether that pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("level_name")
        nullableStringAdapter.toJson(writer, value.levelName)
        writer.name("points")
        nullableLongAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the result: 21 for the prefix, 16 for the name and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PointProfileBean").append(')')
    }
}
