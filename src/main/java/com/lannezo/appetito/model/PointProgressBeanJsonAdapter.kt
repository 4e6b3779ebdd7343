/*
 * Maps PointProgressBean to and from a JSON object with keys level, level_explanation, levels and
 * progress_hint. Nested values go to Moshi's adapters for Level and List<Levels>, while one String
 * adapter serves both text fields. fromJson collects each key into a local in any order, skips
 * unknown keys and builds the bean after endObject. toJson writes the four names in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PointProgressBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PointProgressBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("level", "level_explanation",
            "levels", "progress_hint")
    private val nullableLevelAdapter: JsonAdapter<Level?> =
        moshi.adapter(Level::class.java, emptySet(), "level")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "levelExplanation")
    /**
     * Types.newParameterizedType builds the List<Levels> type, so Moshi supplies a collection
     * adapter that reads a JSON array and decodes each element with the Levels adapter.
     */
    private val nullableListOfLevelsAdapter: JsonAdapter<List<Levels>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Levels::class.java), emptySet(),
            "levels")
    override fun fromJson(reader: JsonReader): PointProgressBean? {
        var level: Level? = null
        var levelExplanation: String? = null
        var levels: List<Levels>? = null
        var progressHint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the order given to Options.of: 0 is level, 1 is
            // level_explanation, 2 is levels and 3 is progress_hint, while -1 means an unlisted
            // key.
            when (reader.selectName(options)) {
                0 -> level = nullableLevelAdapter.fromJson(reader)
                1 -> levelExplanation = nullableStringAdapter.fromJson(reader)
                2 -> levels = nullableListOfLevelsAdapter.fromJson(reader)
                3 -> progressHint = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PointProgressBean(
            level = level,
            levelExplanation = levelExplanation,
            levels = levels,
            progressHint = progressHint
        )
    }

    override fun toJson(writer: JsonWriter, value: PointProgressBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        nullableLevelAdapter.toJson(writer, value.level)
        writer.name("level_explanation")
        nullableStringAdapter.toJson(writer, value.levelExplanation)
        writer.name("levels")
        nullableListOfLevelsAdapter.toJson(writer, value.levels)
        writer.name("progress_hint")
        nullableStringAdapter.toJson(writer, value.progressHint)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the result: 21 for the prefix, 17 for the name and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PointProgressBean").append(')')
    }
}
