/*
 * Reads and writes TutorialBean as a JSON object with the keys image, title and description, each
 * a string that may be null. fromJson walks the object once, matching each key against options and
 * storing its value in a local, then builds the bean with its primary constructor. toJson writes
 * the same three keys in the same order. TutorialBean declares no defaults, so no mask or
 * reflective constructor is needed.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [TutorialBean] instances.
 */
class TutorialBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TutorialBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "description")

    /**
     * One adapter serves all three keys, since each is a String? with no qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * Capacity 34 is the length of "GeneratedJsonAdapter(TutorialBean)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TutorialBean").append(')')
    }

    override fun fromJson(reader: JsonReader): TutorialBean {
        var image: String? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key seen twice keeps its last value, because each match simply overwrites the
                // local.
                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local at null, so the bean gets null for that
        // field.
        return TutorialBean(
                image = image,
                title = title,
                description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: TutorialBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
