/*
 * Converts a paginated product response between JSON and Products across twelve keys: six page
 * counters as nullable ints, three page URLs and path as strings, the Product list, and
 * prev_page_url as an untyped value. fromJson reads keys in any order and clears one bit of mask0
 * for each key seen. It then uses Products' plain constructor only when all twelve keys were
 * present. Otherwise it uses a defaults-aware constructor fetched by reflection and kept in
 * constructorRef. options, the when branches and the reflective parameter list must all stay in
 * step with Products' constructor.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [Products] instances.
 */
class ProductsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Products>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
            "first_page_url", "from", "last_page", "last_page_url", "next_page_url", "path",
            "per_page", "prev_page_url", "to", "total")

    /**
     * One boxed Int adapter serves current_page, from, last_page, per_page, to and total, so a
     * JSON null in any of them reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPage")

    /**
     * An error in any Product element propagates out of fromJson and fails the whole response.
     */
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "data")

    /**
     * Shared by first_page_url, last_page_url, next_page_url and path.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstPageUrl")

    /**
     * Typed as Any, so it accepts any JSON value: a string comes back as String, an object as a
     * Map and an array as a List. toJson writes the value according to its runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "prevPageUrl")

    @Volatile
    private var constructorRef: Constructor<Products>? = null

    /**
     * Capacity 30 is the length of "GeneratedJsonAdapter(Products)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Products").append(')')
    }

    override fun fromJson(reader: JsonReader): Products {
        var currentPage: Int? = null
        var data: List<Product>? = null
        var firstPageUrl: String? = null
        var from: Int? = null
        var lastPage: Int? = null
        var lastPageUrl: String? = null
        var nextPageUrl: String? = null
        var path: String? = null
        var perPage: Int? = null
        var prevPageUrl: Any? = null
        var to: Int? = null
        var total: Int? = null
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        // selectName returns the key's index in options, or -1. A key sent twice ends with its
        // last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentPage = nullableIntAdapter.fromJson(reader)
                    // Bit i stands for options index i. The twelve masks clear bits 0 to 11 and
                    // leave the high twenty bits set, which is why the test below compares against
                    // 0xfffff000.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = nullableListOfProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    firstPageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    from = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lastPage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    lastPageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    nextPageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    perPage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // A JSON number read here arrives as a Double, so 2 becomes 2.0.
                    prevPageUrl = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    to = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched names are not consumed by selectName, so skipName runs first.
                    // skipValue then skips the value whole, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 means every key with a default was present.
        return if (mask0 == 0xfffff000.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            Products(
                    currentPage = currentPage,
                    data = data,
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
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<Products> = this.constructorRef ?:
                    Products::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            List::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Any::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments follow the getDeclaredConstructor types in order: twelve fields, the mask,
            // then null for the marker. Example: a response missing only prev_page_url leaves bit
            // 9 set, so mask0 is 0xfffff200 and prevPageUrl takes its declared default, not null.
            localConstructor.newInstance(
                    currentPage,
                    data,
                    firstPageUrl,
                    from,
                    lastPage,
                    lastPageUrl,
                    nextPageUrl,
                    path,
                    perPage,
                    prevPageUrl,
                    to,
                    total,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Products?) {
        // Writing a null Products fails at once. Nullable callers need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether or not it was in the input, so a round trip can add keys
        // that were absent.
        writer.beginObject()
        writer.name("current_page")
        // A null field still goes through its adapter. With serializeNulls off, the writer omits
        // both the key and the null.
        nullableIntAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        nullableListOfProductAdapter.toJson(writer, value_.data)
        writer.name("first_page_url")
        nullableStringAdapter.toJson(writer, value_.firstPageUrl)
        writer.name("from")
        nullableIntAdapter.toJson(writer, value_.from)
        writer.name("last_page")
        nullableIntAdapter.toJson(writer, value_.lastPage)
        writer.name("last_page_url")
        nullableStringAdapter.toJson(writer, value_.lastPageUrl)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPageUrl)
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
