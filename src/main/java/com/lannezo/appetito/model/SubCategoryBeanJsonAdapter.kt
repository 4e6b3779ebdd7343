/*
 * Reads and writes SubCategoryBean, a JSON object whose single key data holds an array of
 * SubCategory objects. The list adapter is built from a List<SubCategory> parameterized type, so
 * each element goes through the SubCategory adapter that Moshi provides.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin class for handling JSON de/serialization of [SubCategoryBean] instances.
 */
class SubCategoryBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubCategoryBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType is needed because List::class.java alone loses the element type,
     * and Moshi would then have no way to parse the items.
     */
    private val nullableListOfSubCategoryAdapter: JsonAdapter<List<SubCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubCategory::class.java),
            emptySet(), "data")

    /**
     * Capacity 37 is the length of "GeneratedJsonAdapter(SubCategoryBean)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SubCategoryBean").append(')')
    }

    /**
     * Without a data key, or with data set to null, the result holds a null list rather than an
     * empty one.
     */
    override fun fromJson(reader: JsonReader): SubCategoryBean {
        var data: List<SubCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfSubCategoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubCategoryBean(
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubCategoryBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // A null list is written as null or left out, depending on the writer's serializeNulls
        // setting.
        nullableListOfSubCategoryAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
