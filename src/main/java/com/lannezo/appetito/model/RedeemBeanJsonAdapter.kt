/*
 * Converts the paginated redeem response between JSON and RedeemBean using Moshi. The constructor
 * asks Moshi for one adapter per value type, and fromJson and toJson both send each field through
 * the adapter for its type. The nested Redeem list is handled by whatever adapter Moshi supplies
 * for Redeem. The key strings in options and the numbered branches in fromJson are linked by
 * position, and toJson writes the same keys in the same order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RedeemBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemBean>() {
    /**
     * The position of each name is its branch number in fromJson: current_page is 0 and total is
     * 11, so inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
        "first_page_url", "from", "last_page", "last_page_url", "next_page_url", "path", "per_page",
        "prev_page_url", "to", "total")

    /**
     * Every Int? field shares this adapter; the name passed is only the first field that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPage")

    private val nullableListOfRedeemAdapter: JsonAdapter<List<Redeem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Redeem::class.java), emptySet(),
            "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstPageUrl")

    /**
     * nextPageUrl and prevPageUrl are typed Any?, so any JSON value is kept in Moshi's generic
     * form, for example a String for a string or a Map for an object.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "nextPageUrl")

    override fun toString(): String {
        // Capacity 32 is the exact length of the result: 21 characters of prefix, 10 for
        // RedeemBean and 1 for the closing parenthesis.
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(").append("RedeemBean").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): RedeemBean {
        reader.beginObject()
        // Every local starts as null, so a key missing from the JSON gives null in the bean
        // instead of an error.
        var currentPage: Int? = null
        var data: List<Redeem>? = null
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
            // selectName returns the key's index in options, or -1 for a key that is not listed; a
            // key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> currentPage = nullableIntAdapter.fromJson(reader)
                1 -> data = nullableListOfRedeemAdapter.fromJson(reader)
                2 -> firstPageUrl = nullableStringAdapter.fromJson(reader)
                3 -> from = nullableIntAdapter.fromJson(reader)
                4 -> lastPage = nullableIntAdapter.fromJson(reader)
                5 -> lastPageUrl = nullableStringAdapter.fromJson(reader)
                6 -> nextPageUrl = nullableAnyAdapter.fromJson(reader)
                7 -> path = nullableStringAdapter.fromJson(reader)
                8 -> perPage = nullableIntAdapter.fromJson(reader)
                9 -> prevPageUrl = nullableAnyAdapter.fromJson(reader)
                10 -> to = nullableIntAdapter.fromJson(reader)
                11 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop has consumed every name and value, so the reader is at the closing brace that
        // endObject expects.
        reader.endObject()

        return RedeemBean(currentPage = currentPage, data = data, firstPageUrl = firstPageUrl, from = from, lastPage = lastPage, lastPageUrl = lastPageUrl, nextPageUrl = nextPageUrl, path = path, perPage = perPage, prevPageUrl = prevPageUrl, to = to, total = total)
    }

    override fun toJson(writer: JsonWriter, value_: RedeemBean?) {
        // A null bean is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        // Null properties are still passed to their adapters, so whether a key appears with a null
        // value depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.currentPage)

        writer.name("data")
        nullableListOfRedeemAdapter.toJson(writer, value_.data)

        writer.name("first_page_url")
        nullableStringAdapter.toJson(writer, value_.firstPageUrl)

        writer.name("from")
        nullableIntAdapter.toJson(writer, value_.from)

        writer.name("last_page")
        nullableIntAdapter.toJson(writer, value_.lastPage)

        writer.name("last_page_url")
        nullableStringAdapter.toJson(writer, value_.lastPageUrl)

        writer.name("next_page_url")
        nullableAnyAdapter.toJson(writer, value_.nextPageUrl)

        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)

        writer.name("per_page")
        nullableIntAdapter.toJson(writer, value_.perPage)

        writer.name("prev_page_url")
        nullableAnyAdapter.toJson(writer, value_.prevPageUrl)

        writer.name("to")
        nullableIntAdapter.toJson(writer, value_.to)

        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
