/*
 * Reads and writes Rule as a JSON object with the keys "title", "description" and "image", all
 * strings. One Moshi String adapter, fetched once in the constructor, serves all three properties
 * in both directions. fromJson matches each name against options, skips names it does not know,
 * and builds the Rule once the object closes. toJson writes the three keys in declaration order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [Rule] instances.
 */
class RuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rule>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "image")

    /**
     * Although labeled "title", this adapter is reused for description and image, since all three
     * share the String? type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Capacity 26 is the length of "GeneratedJsonAdapter(Rule)": 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Rule").append(')')
    }

    override fun fromJson(reader: JsonReader): Rule {
        var title: String? = null
        var description: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; selectName returns the key's index in options, so
            // {"image":"x","title":"y"} sets image in branch 2 and title in branch 0.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Rule(
                title = title,
                description = description,
                image = image
        )
    }

    override fun toJson(writer: JsonWriter, value_: Rule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
