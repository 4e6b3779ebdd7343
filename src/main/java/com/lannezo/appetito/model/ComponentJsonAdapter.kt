/*
 * Maps Component to and from a JSON object with two keys, "type" and "data". "type" goes through a
 * nullable Int adapter and "data" through a list adapter for ComponentList elements. No parameter
 * has a default, so the plain constructor builds every result.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin class for handling JSON de/serialization of [Component] instances.
 */
class ComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Component>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    /**
     * javaObjectType yields a boxed Integer adapter, so "type": null decodes to null. A number
     * with a fraction, or one outside Int range, fails in Moshi's Int adapter rather than being
     * truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val nullableListOfComponentListAdapter: JsonAdapter<List<ComponentList>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ComponentList::class.java),
            emptySet(), "data")

    /**
     * Capacity 31 is the length of "GeneratedJsonAdapter(Component)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Component").append(')')
    }

    override fun fromJson(reader: JsonReader): Component {
        // An object missing either key gives a Component with that property null, and an empty
        // object {} gives Component(null, null).
        var type: Int? = null
        var data: List<ComponentList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableIntAdapter.fromJson(reader)
                1 -> data = nullableListOfComponentListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Component(
                type = type,
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: Component?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always passed to the writer, nulls included, with type first and data
        // second.
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableListOfComponentListAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
