/*
 * Converts PointBean to and from JSON by matching each of twelve keys to a property and passing
 * its value to one of four Moshi adapters, fetched once when the adapter is built and shared
 * across calls. fromJson accepts keys in any order, skips unknown ones and calls the constructor
 * directly. No presence mask or reflective constructor is needed, because every property is
 * nullable and has no default. toJson writes all twelve keys in the order of the options list, and
 * the adapter holds no mutable state.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PointBeanJsonAdapter (
    moshi: Moshi
) : JsonAdapter<PointBean>() {

    /**
     * A key's position in this list is the value selectName returns, so it must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
            "first_page_url", "from", "last_page", "last_page_url", "next_page_url", "path",
            "per_page", "prev_page_url", "to", "total")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "currentPage")

    /**
     * Built from a parameterized List type, so each element is decoded by the Points adapter that
     * Moshi supplies.
     */
    private val nullableListOfPointsAdapter: JsonAdapter<List<Points>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Points::class.java), emptySet(),
                    "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstPageUrl")

    /**
     * Moshi's Object adapter yields maps, lists, strings, doubles, booleans or null, so the two
     * page URL fields keep whatever shape the JSON holds.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "nextPageUrl")

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(PointBean).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PointBean").append(')')
    }

    override fun fromJson(reader: JsonReader): PointBean {
        reader.beginObject()
        // Each field starts null and stays null if its key never appears; a key seen twice keeps
        // its last value.
        var currentPage: Int? = null
        var `data`: List<Points>? = null
        var firstPageUrl: String? = null
        var from: Int? = null
        var lastPage: Int? = null
        var lastPageUrl: String? = null
        var nextPageUrl: Any? = null
        var path: String? = null
        var perPage: Int? = null
        var prevPageUrl: Any? = null
        var to: Int? = null
        var total: Int? = null
        while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    0 -> currentPage = this.nullableIntAdapter.fromJson(reader)
                    1 -> `data` = this.nullableListOfPointsAdapter.fromJson(reader)
                    2 -> firstPageUrl = this.nullableStringAdapter.fromJson(reader)
                    3 -> from = this.nullableIntAdapter.fromJson(reader)
                    4 -> lastPage = this.nullableIntAdapter.fromJson(reader)
                    5 -> lastPageUrl = this.nullableStringAdapter.fromJson(reader)
                    6 -> nextPageUrl = this.nullableAnyAdapter.fromJson(reader)
                    7 -> path = this.nullableStringAdapter.fromJson(reader)
                    8 -> perPage = this.nullableIntAdapter.fromJson(reader)
                    9 -> prevPageUrl = this.nullableAnyAdapter.fromJson(reader)
                    10 -> to = this.nullableIntAdapter.fromJson(reader)
                    11 -> total = this.nullableIntAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Skips the whole value, nested arrays and objects included, so the loop
                        // resumes at the next key.
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        return PointBean(
                currentPage = currentPage,
                data = `data`,
                firstPageUrl = firstPageUrl,
                from = from,
                lastPage = lastPage,
                lastPageUrl = lastPageUrl,
                nextPageUrl = nextPageUrl,
                path = path,
                perPage = perPage,
                prevPageUrl = prevPageUrl,
                to = to,
                total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: PointBean?) {
        // A null PointBean is rejected; nullable use goes through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written on each call, and null values are kept or dropped according
        // to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("current_page")
        this.nullableIntAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        this.nullableListOfPointsAdapter.toJson(writer, value_.data)
        writer.name("first_page_url")
        this.nullableStringAdapter.toJson(writer, value_.firstPageUrl)
        writer.name("from")
        this.nullableIntAdapter.toJson(writer, value_.from)
        writer.name("last_page")
        this.nullableIntAdapter.toJson(writer, value_.lastPage)
        writer.name("last_page_url")
        this.nullableStringAdapter.toJson(writer, value_.lastPageUrl)
        writer.name("next_page_url")
        this.nullableAnyAdapter.toJson(writer, value_.nextPageUrl)
        writer.name("path")
        this.nullableStringAdapter.toJson(writer, value_.path)
        writer.name("per_page")
        this.nullableIntAdapter.toJson(writer, value_.perPage)
        writer.name("prev_page_url")
        this.nullableAnyAdapter.toJson(writer, value_.prevPageUrl)
        writer.name("to")
        this.nullableIntAdapter.toJson(writer, value_.to)
        writer.name("total")
        this.nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
