package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [EditOrderRequest] instances.
 */
class EditOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditOrderRequest>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scheduled_at", "order_id",
            "notes", "payment_method_id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "scheduledAt")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "orderId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "notes")

    @Volatile
    private var constructorRef: Constructor<EditOrderRequest>? = null

    /**
     * Capacity 38 is the length of "GeneratedJsonAdapter(EditOrderRequest)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EditOrderRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): EditOrderRequest {
        var scheduledAt: Long? = null
        var orderId: Int? = null
        var notes: String? = null
        var paymentMethodId: Int? = null
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scheduledAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    paymentMethodId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means every key with a default was present.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            EditOrderRequest(
                    scheduledAt = scheduledAt,
                    orderId = orderId,
                    notes = notes,
                    paymentMethodId = paymentMethodId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<EditOrderRequest> = this.constructorRef ?:
                    EditOrderRequest::class.java.getDeclaredConstructor(
                            Long::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                    scheduledAt,
                    orderId,
                    notes,
                    paymentMethodId,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EditOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scheduled_at")
        nullableLongAdapter.toJson(writer, value_.scheduledAt)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("payment_method_id")
        nullableIntAdapter.toJson(writer, value_.paymentMethodId)
        writer.endObject()
    }
}
