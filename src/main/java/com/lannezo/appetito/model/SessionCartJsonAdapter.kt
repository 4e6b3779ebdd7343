/*
 * Converts SessionCart to and from a JSON object with the keys id, quantity and product. fromJson
 * reads the keys in any order through the options index and hands each value to one of two child
 * adapters, which are fetched from Moshi once when the adapter is built. toJson writes the three
 * keys in a fixed order. Neither method keeps state between calls, so one adapter instance can
 * serve any number of reads and writes.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [SessionCart] instances.
 */
class SessionCartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionCart>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity", "product")

    /**
     * Serves both id and quantity; the "id" label only names the field in Moshi's lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableProductAdapter: JsonAdapter<Product?> =
            moshi.adapter(Product::class.java, emptySet(), "product")

    /**
     * Capacity 33 is the length of "GeneratedJsonAdapter(SessionCart)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SessionCart").append(')')
    }

    /**
     * A missing key leaves its field null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SessionCart {
        var id: Int? = null
        var quantity: Int? = null
        var product: Product? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> quantity = nullableIntAdapter.fromJson(reader)
                2 -> product = nullableProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionCart(
                id = id,
                quantity = quantity,
                product = product
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionCart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // A null field's key is left out unless the writer serializes nulls.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
