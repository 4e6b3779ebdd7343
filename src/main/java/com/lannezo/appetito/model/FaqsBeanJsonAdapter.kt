/*
 * Converts FaqsBean to and from a JSON object with the keys data and last_page, delegating each
 * value to an adapter taken from the Moshi instance given at construction. fromJson reads the keys
 * in any order and builds the bean through its plain constructor, since neither parameter has a
 * default; toJson writes both keys every time.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin class for handling JSON de/serialization of [FaqsBean] instances.
 */
class FaqsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqsBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "last_page")

    /**
     * Built from the parameterized type List<Faqs>, so each array element goes through whatever
     * adapter Moshi supplies for Faqs.
     */
    private val nullableListOfFaqsAdapter: JsonAdapter<List<Faqs>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Faqs::class.java),
            emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "lastPage")

    /**
     * Capacity 30 is the length of "GeneratedJsonAdapter(FaqsBean)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FaqsBean").append(')')
    }

    override fun fromJson(reader: JsonReader): FaqsBean {
        var data: List<Faqs>? = null
        var lastPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and a key never seen leaves its variable
            // null; for example {} yields FaqsBean(null, null).
            when (reader.selectName(options)) {
                0 -> data = nullableListOfFaqsAdapter.fromJson(reader)
                1 -> lastPage = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested or not, so the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FaqsBean(
                data = data,
                lastPage = lastPage
        )
    }

    override fun toJson(writer: JsonWriter, value_: FaqsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfFaqsAdapter.toJson(writer, value_.data)
        writer.name("last_page")
        nullableIntAdapter.toJson(writer, value_.lastPage)
        writer.endObject()
    }
}
