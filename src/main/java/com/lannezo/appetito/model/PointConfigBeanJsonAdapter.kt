/*
 * Converts PointConfigBean to and from a JSON object with one key, how_it_works, and passes that
 * value to Moshi's nullable String adapter. Reading builds the bean from whatever keys appear.
 * Writing emits the single key.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointConfigBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PointConfigBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("how_it_works")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "howItWorks")
    override fun fromJson(reader: JsonReader): PointConfigBean? {
        var howItWorks: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for how_it_works and -1 for any other key. On -1 the name has
            // not been consumed, so skipName must run before skipValue. If the key appears twice,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> howItWorks = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PointConfigBean(
            howItWorks = howItWorks
        )
    }

    override fun toJson(writer: JsonWriter, value: PointConfigBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("how_it_works")
        nullableStringAdapter.toJson(writer, value.howItWorks)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PointConfigBean").append(')')
    }
}
