/*
 * Reads and writes Section, one product section, as a JSON object with five keys: "id", "name",
 * "default_name", "list_id" and "products". The two scalar adapters are each shared by properties
 * of the same type, and a List<Product> adapter handles the nested products. fromJson fills locals
 * as keys arrive, ignores unknown keys and builds the Section after the closing brace. toJson
 * writes the same five keys in options order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin class for handling JSON de/serialization of [Section] instances.
 */
class SectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Section>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "default_name",
            "list_id", "products")

    /**
     * Shared by id and list_id; both are Int?, so one boxed-Int adapter serves both, though the
     * "id" label names only the first.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Likewise shared by name and default_name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "products")

    /**
     * Capacity 29 is the length of "GeneratedJsonAdapter(Section)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Section").append(')')
    }

    override fun fromJson(reader: JsonReader): Section {
        var id: Int? = null
        var name: String? = null
        var defaultName: String? = null
        var listId: Int? = null
        var products: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // name and default_name are separate keys with separate properties, so
                // {"name":"A"} on its own leaves defaultName null; neither falls back to the
                // other.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> defaultName = nullableStringAdapter.fromJson(reader)
                3 -> listId = nullableIntAdapter.fromJson(reader)
                4 -> products = nullableListOfProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // products can be null when the key is absent or an empty list when the key holds []; the
        // two cases stay distinct in the result.
        return Section(
                id = id,
                name = name,
                defaultName = defaultName,
                listId = listId,
                products = products
        )
    }

    override fun toJson(writer: JsonWriter, value_: Section?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("default_name")
        nullableStringAdapter.toJson(writer, value_.defaultName)
        writer.name("list_id")
        nullableIntAdapter.toJson(writer, value_.listId)
        writer.name("products")
        nullableListOfProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
