package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [Faqs] instances.
 */
class FaqsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Faqs>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "answer", "open")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "question")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "open")

    @Volatile
    private var constructorRef: Constructor<Faqs>? = null

    /**
     * Capacity 26 is the length of "GeneratedJsonAdapter(Faqs)": 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Faqs").append(')')
    }

    override fun fromJson(reader: JsonReader): Faqs {
        var question: String? = null
        var answer: String? = null
        var open: Boolean? = false
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> question = nullableStringAdapter.fromJson(reader)
                1 -> answer = nullableStringAdapter.fromJson(reader)
                2 -> {
                    open = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("open", "open", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb means every key with a default was present.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            Faqs(
                    question = question,
                    answer = answer,
                    open = open!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<Faqs> = this.constructorRef ?:
                    Faqs::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                    question,
                    answer,
                    open,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Faqs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("open")
        booleanAdapter.toJson(writer, value_.open)
        writer.endObject()
    }
}
