/*
 * Reads and writes SessionFavourite as a JSON object with id and product; product is parsed
 * through whatever adapter Moshi holds for Product. fromJson accepts the keys in any order and
 * ignores any others, while toJson always emits id before product. The child adapters are looked
 * up once, when the adapter is built.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [SessionFavourite] instances.
 */
class SessionFavouriteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionFavourite>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "product")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableProductAdapter: JsonAdapter<Product?> =
            moshi.adapter(Product::class.java, emptySet(), "product")

    /**
     * Capacity 38 is the length of "GeneratedJsonAdapter(SessionFavourite)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SessionFavourite").append(')')
    }

    /**
     * An empty object {} yields SessionFavourite(null, null); if id appears twice, the later value
     * wins.
     */
    override fun fromJson(reader: JsonReader): SessionFavourite {
        var id: Int? = null
        var product: Product? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> product = nullableProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Nested objects or arrays under an unknown key are skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionFavourite(
                id = id,
                product = product
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionFavourite?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // A writer that drops nulls leaves out the key of a null field here.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
