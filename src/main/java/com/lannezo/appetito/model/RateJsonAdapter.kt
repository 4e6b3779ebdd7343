/*
 * Converts Rate to and from a JSON object with the keys "comment" and "rate", handing each value
 * to a nullable adapter obtained from Moshi. Reading records which keys appeared in a bitmask, so
 * that absent fields fall back to Rate's constructor defaults. Writing always emits both keys.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RateJsonAdapter(moshi: Moshi) : JsonAdapter<Rate>() {

    /**
     * selectName returns 0 for comment and 1 for rate, following this order, or -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment",
			    "rate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			    emptySet(), "comment")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
			    emptySet(), "rate")

    /**
     * Caches the reflective constructor. If two threads race, both look it up and either result
     * works.
     */
    @Volatile
    private var constructorRef: Constructor<Rate>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Rate").append(')')
    }

    override fun fromJson(reader: JsonReader): Rate? {
        var comment: String? = null
        var rate: Float? = null
        // All bits start set and a bit is cleared once its key is read, so a bit still set means
        // that field should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // comment
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // rate
                    rate = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with bits 0 and 1 cleared, so it matches only when both keys were
        // present and the plain constructor can be used.
        if (mask0 == 0xfffffffc.toInt()) {

            return Rate(comment, rate)
        } else {
            val localConstructor = this.constructorRef
                    ?: Rate::class.java.getDeclaredConstructor(String::class.java,
					    Float::class.javaObjectType, Int::class.javaPrimitiveType,
					    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // For input with only "rate", mask0 is 0xfffffffd, so bit 0 tells the
            // default-arguments constructor to use comment's default. The trailing null fills its
            // marker parameter.
            return localConstructor.newInstance(comment,
					    rate, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Rate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
		writer.beginObject()
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
		writer.name("rate")
        nullableFloatAdapter.toJson(writer, value_.rate)
		writer.endObject()
    }
}
