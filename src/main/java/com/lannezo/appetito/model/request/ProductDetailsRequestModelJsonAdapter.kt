/*
 * Converts ProductDetailsRequestModel to and from a JSON object with the keys id and from_search.
 * fromJson reads the known keys, skips unknown ones and records which keys were present in a
 * bitmask. That mask chooses either the plain data class constructor or a cached default-argument
 * constructor. toJson writes both keys in a fixed order.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailsRequestModel>() {
    /**
     * selectName returns 0 for id, 1 for from_search and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "from_search")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fromSearch")

    @Volatile
    private var constructorRef: Constructor<ProductDetailsRequestModel>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ProductDetailsRequestModel").append(')')
    }


    override fun fromJson(reader: JsonReader): ProductDetailsRequestModel {
        var id: String? = null
        var fromSearch: Boolean? = null
        // Bit 0 tracks id and bit 1 tracks from_search; a bit still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    fromSearch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // 0xfffffffc means both keys were read. Example: {"id":"5"} leaves the mask at 0xfffffffd,
        // so bit 1 stays set and fromSearch takes the data class default of null.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ProductDetailsRequestModel(
                id = id,
                fromSearch = fromSearch
            )
        } else {
            // Looked up once using the Int mask and marker parameters, then kept in constructorRef
            // for later calls.
            val localConstructor: Constructor<ProductDetailsRequestModel> = this.constructorRef ?:
            ProductDetailsRequestModel::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                fromSearch,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always named; null values are dropped by the writer unless it serializes
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailsRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("from_search")
        nullableBooleanAdapter.toJson(writer, value_.fromSearch)
        writer.endObject()
    }
}
