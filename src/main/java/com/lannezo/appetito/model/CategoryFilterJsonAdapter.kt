/*
 * Reads and writes CategoryFilter JSON with Moshi. fromJson matches keys by their index in
 * options, keeps each value in a local and clears one bit of mask0 for each key it sees. It then
 * builds the object directly when all four keys appeared, or through a cached defaults constructor
 * otherwise. toJson writes the four keys in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryFilterJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryFilter>() {
    /**
     * The branch numbers in fromJson are positions in this list, and names not in it give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "default_name", "name",
            "selected")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "defaultName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "selected")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CategoryFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryFilter {
        var id: Int? = null
        var defaultName: String? = null
        var name: String? = null
        var selected: Boolean? = false
        // Bits 0 to 3 stand for id, default_name, name and selected; a bit still set marks a
        // missing key, and a repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    defaultName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null for selected throws, while a missing key keeps false.
                    selected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals this only when bits 0 to 3 are all cleared; input with only id and name
        // leaves 0xfffffffa and takes the else branch.
        return if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            CategoryFilter(
                    id = id,
                    defaultName = defaultName,
                    name = name,
                    selected = selected!!
            )
        } else {
            // The synthetic constructor takes mask0 after the fields and uses each parameter's
            // declared default where its bit is set, so defaultName stays null and selected stays
            // false; the reflective lookup is cached in constructorRef.
            val localConstructor: Constructor<CategoryFilter> = this.constructorRef ?: CategoryFilter::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(id, defaultName, name, selected, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("default_name")
        nullableStringAdapter.toJson(writer, value_.defaultName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<CategoryFilter>? = null
}
