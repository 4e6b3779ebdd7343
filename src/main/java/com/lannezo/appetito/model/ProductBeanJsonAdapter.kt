/*
 * Converts paged product listings between JSON and ProductBean: six keys, read as three nullable
 * ints, two strings and a Product list. fromJson marks each key it sees in a bit mask, then picks
 * a constructor. It uses the plain one when all six keys appeared. Otherwise it uses a
 * defaults-aware constructor found by reflection and cached in constructorRef, which fills missing
 * fields from ProductBean's own declaration. toJson writes all six keys in a fixed order, whether
 * or not they were read.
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
 * Kotlin class for handling JSON de/serialization of [ProductBean] instances.
 */
class ProductBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
            "first_page_url", "next_page_url", "total", "last_page")

    /**
     * Shared by current_page, total and last_page. The boxed Int type lets a JSON null read as
     * null instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPage")

    /**
     * Reads the array element by element through the adapter Moshi supplies for Product, so a bad
     * element fails the whole page.
     */
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "data")

    /**
     * Shared by first_page_url and next_page_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstPageUrl")

    @Volatile
    private var constructorRef: Constructor<ProductBean>? = null

    /**
     * Capacity 33 is the length of "GeneratedJsonAdapter(ProductBean)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProductBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductBean {
        var currentPage: Int? = null
        var data: List<Product>? = null
        var firstPageUrl: String? = null
        var nextPageUrl: String? = null
        var total: Int? = null
        var last_page: Int? = null
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        // Keys may come in any order. A repeated key overwrites its variable and clears a bit that
        // is already clear.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentPage = nullableIntAdapter.fromJson(reader)
                    // Bit i stands for options index i: 0xfffffffe clears bit 0 for current_page,
                    // and the later masks clear bits 1 to 5 in turn.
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
                    nextPageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    last_page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means every key with a default was present.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            ProductBean(
                    currentPage = currentPage,
                    data = data,
                    firstPageUrl = firstPageUrl,
                    nextPageUrl = nextPageUrl,
                    total = total,
                    last_page = last_page
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<ProductBean> = this.constructorRef ?:
                    ProductBean::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments follow the getDeclaredConstructor types in order: six fields, the mask,
            // then null for the marker. Example: with total missing, bit 4 stays set and mask0 is
            // 0xffffffd0, so total takes its declared default instead of the null held here.
            localConstructor.newInstance(
                    currentPage,
                    data,
                    firstPageUrl,
                    nextPageUrl,
                    total,
                    last_page,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductBean?) {
        // A null bean is refused rather than written as JSON null. Nullable callers need the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        // With serializeNulls off, the writer drops a null field's key along with its value.
        nullableIntAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        nullableListOfProductAdapter.toJson(writer, value_.data)
        writer.name("first_page_url")
        nullableStringAdapter.toJson(writer, value_.firstPageUrl)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPageUrl)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("last_page")
        nullableIntAdapter.toJson(writer, value_.last_page)
        writer.endObject()
    }
}
