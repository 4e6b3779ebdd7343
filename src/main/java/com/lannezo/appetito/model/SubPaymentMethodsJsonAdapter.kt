/*
 * Converts SubPaymentMethods to and from a JSON object keyed id, name, default_name, description,
 * image and selected. fromJson accepts the keys in any order through the options table, skips
 * unknown keys, and uses mask0 to record whether selected arrived. It then builds the object with
 * the plain constructor or, when selected is absent, with the cached reflective defaults
 * constructor. toJson writes all six keys in a fixed order and throws on a null instance.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [SubPaymentMethods] instances.
 */
class SubPaymentMethodsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubPaymentMethods>() {

    /**
     * selectName returns a position in this list, so the when branches in fromJson must use the
     * same order: index 5 is selected.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "default_name",
            "description", "image", "selected")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all four string fields: name, default_name, description and image.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A JSON null for selected comes back as null here, and the elvis in fromJson turns that into
     * an exception.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "selected")

    /**
     * Stays null until an input lacks the selected key. Volatile makes a constructor stored by one
     * thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<SubPaymentMethods>? = null

    /**
     * Capacity 39 is the length of "GeneratedJsonAdapter(SubPaymentMethods)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SubPaymentMethods").append(')')
    }

    override fun fromJson(reader: JsonReader): SubPaymentMethods {
        var id: Int? = null
        var name: String? = null
        var defaultName: String? = null
        var description: String? = null
        var image: String? = null
        // Starts as false to match the declared default. The regular constructor branch is only
        // taken after the selected key has set it, which is what the !! below relies on.
        var selected: Boolean? = false
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> defaultName = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> {
                    selected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selected", "selected", reader)
                    // Clears bit 5 (0x20), the position of selected as the sixth parameter; -1 and
                    // 0xffffffdf gives 0xffffffdf. The other five parameters have no default, so
                    // they get no bit.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so the name must be
                    // skipped before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffdf means every key with a default was present.
        return if (mask0 == 0xffffffdf.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            SubPaymentMethods(
                    id = id,
                    name = name,
                    defaultName = defaultName,
                    description = description,
                    image = image,
                    selected = selected!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<SubPaymentMethods> = this.constructorRef ?:
                    SubPaymentMethods::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Passes the six values, then mask0 with bit 5 still set so selected takes its default
            // false, then null for the marker parameter.
            localConstructor.newInstance(
                    id,
                    name,
                    defaultName,
                    description,
                    image,
                    selected,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubPaymentMethods?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, so reading this output back always takes the regular
        // constructor branch.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("default_name")
        nullableStringAdapter.toJson(writer, value_.defaultName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
