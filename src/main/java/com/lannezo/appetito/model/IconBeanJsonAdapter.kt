/*
 * Converts IconBean objects to and from JSON objects with the keys icon, id and selected, passing
 * each value to a Moshi adapter obtained once in the constructor. Reading walks the object key by
 * key and records in a bitmask whether selected appeared. It then calls the primary constructor if
 * selected was read, or otherwise a cached reflective constructor that lets IconBean apply its own
 * default. Writing emits all three keys in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IconBeanJsonAdapter(moshi: Moshi) : JsonAdapter<IconBean>() {
    /**
     * selectName returns the position of a key in this list, so the branch numbers in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "id", "selected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

    /**
     * Looked up on the first read that lacks selected and reused after that; volatile makes the
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<IconBean>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("IconBean").append(')')
    }

    override fun fromJson(reader: JsonReader): IconBean {
        var icon: String? = null
        var id: Int? = null
        var selected: Boolean? = false
        // A set bit means the matching parameter was not read; only bit 2 (selected) is ever
        // cleared, so icon and id never change the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null for selected is rejected with an exception naming the
                    // field and the reader's path.
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selected",
                        "selected",
                        reader
                    )
                    mask0 = mask0 and 0x00000004.inv()
                }

            }
        }
        reader.endObject()

        // -1 with bit 2 cleared is 0xFFFFFFFB, so this holds exactly when selected was read; a
        // repeated key only overwrites the earlier value.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val selectedVal: Boolean = selected as Boolean
            IconBean(icon, id, selectedVal)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: IconBean::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Receives the mask -1 when selected was absent, so IconBean's default for selected is
            // used instead of the local false; the trailing null fills the marker parameter.
            localConstructor
                .newInstance(icon, id, selected, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IconBean?) {
        // Null input is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
