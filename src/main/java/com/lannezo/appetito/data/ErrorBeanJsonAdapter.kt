/*
 * Converts ErrorBean to and from JSON for Moshi. fromJson records in a bit mask whether the
 * "message" key appeared: if it did, the constructor is called directly; if not, Kotlin's defaults
 * constructor is found by reflection, cached, and given the mask so the default applies. toJson
 * writes "message" on every call, as null when the value has none.
 */
package com.lannezo.appetito.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ErrorBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Volatile so a constructor cached on one thread is seen by others; two threads racing here at
     * worst both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorBean>? = null

    override fun fromJson(reader: JsonReader): ErrorBean {
        var message: String? = null
        // Bit 0 stands for message. A set bit means the key was absent, so the constructor
        // default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, the value checked after the loop; an
                    // explicit JSON null clears it too, so null is passed, not the default.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return ErrorBean(message)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<ErrorBean>? = this@ErrorBeanJsonAdapter.constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes message, the mask as an int, then a marker
                // argument, which is passed as null below.
                localConstructor = ErrorBean::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this@ErrorBeanJsonAdapter.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(message, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "ErrorBean" + ")"
}
