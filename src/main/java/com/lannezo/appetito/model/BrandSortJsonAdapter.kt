/*
 * Converts BrandSort to and from a JSON object with the keys name, id and selected. fromJson
 * records each key it finds in a bit mask. When all three keys are present it calls the plain
 * constructor. Otherwise it uses the cached synthetic constructor, so absent keys fall back to
 * BrandSort's defaults. toJson always writes all three keys in order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BrandSortJsonAdapter(moshi: Moshi) : JsonAdapter<BrandSort>() {
    /**
     * selectName returns 0 for name, 1 for id and 2 for selected, and -1 for any other key. The
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "selected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<BrandSort>? = null

    public override fun toString(): String {
        // 31 is the exact length of "GeneratedJsonAdapter(BrandSort)".
        val result = buildString(31) {
            append("GeneratedJsonAdapter(").append("BrandSort").append(')')
        }
        return result
    }

    public override fun fromJson(reader: JsonReader): BrandSort {
        var name: String? = null

        var id: Int? = null

        var selected: Boolean = false

        // Bits 1, 2 and 4 are cleared as name, id and selected are read. A bit that is still set
        // means that key was absent from the object.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // selected is a primitive boolean, so a JSON null here throws a
                    // JsonDataException from unexpectedNull instead of becoming false.
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                            "selected", reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff8 only when all three low bits were cleared, that is, when every key
        // appeared.
        if (mask0 == 0xfffffff8.toInt()) {
            return BrandSort(
                    name = name,
                    id = id,
                    selected = selected
            )
        } else {
            // For example, an object with only "name" leaves mask 0xfffffffe. The synthetic
            // constructor then gives id its default of null and selected its default of false, and
            // ignores the placeholder values passed for those positions.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BrandSort> =
                    constructorRef ?: BrandSort::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                    name,
                    id,
                    selected,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BrandSort?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
