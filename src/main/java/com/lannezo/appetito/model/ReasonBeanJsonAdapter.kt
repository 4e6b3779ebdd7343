package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [ReasonBean] instances.
 */
class ReasonBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReasonBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "selected")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<ReasonBean>? = null

    /**
     * Capacity 32 is the length of "GeneratedJsonAdapter(ReasonBean)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ReasonBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ReasonBean {
        var id: Int? = null
        var name: String? = null
        var selected: Boolean? = false
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    selected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selected", "selected", reader)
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
        // 0xfffffff8 means every key with a default was present.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            ReasonBean(
                    id = id,
                    name = name,
                    selected = selected!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<ReasonBean> = this.constructorRef ?:
                    ReasonBean::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                    id,
                    name,
                    selected,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReasonBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
