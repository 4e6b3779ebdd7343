/*
 * Reads and writes Invoice as a JSON object with the keys name, value, color and key, all through
 * one shared nullable String adapter. While reading, each recognised key clears its own bit in a
 * mask, so after the loop the mask tells which properties the input contained. When all four
 * appeared, the primary constructor is called. Otherwise a cached reflective constructor receives
 * the mask so Invoice fills the missing ones from its defaults. Writing always emits the four keys
 * in the same order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InvoiceJsonAdapter(moshi: Moshi) : JsonAdapter<Invoice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "color", "key")

    /**
     * One adapter serves all four properties because they all have the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Invoice>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Invoice").append(')')
    }

    override fun fromJson(reader: JsonReader): Invoice {
        var name: String? = null
        var value: String? = null
        var color: String? = null
        var key: String? = null
        // Bits 0 to 3 stand for name, value, color and key in that order; a set bit means the key
        // was not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

            }
        }
        reader.endObject()

        // 0xFFFFFFF0 means all four low bits were cleared; with only name and key present the mask
        // is 0xFFFFFFF6 and the else branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Invoice(name, value, color, key)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Invoice::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, so the
            // nulls passed for missing keys are not used, while an explicit null read from the
            // input is kept as null.
            localConstructor
                .newInstance(name, value, color, key, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Invoice?) {
        // A null Invoice throws here; wrapping this adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
