/*
 * Converts OrderRequest objects to and from JSON objects with snake_case keys, using Moshi.
 * fromJson matches each key against a fixed list of names and reads its value through one of four
 * nullable adapters. It clears one mask bit for every key it sees, and the mask then picks between
 * the plain constructor and Kotlin's default-argument constructor, which is found by reflection
 * once and cached. toJson writes all ten keys in a fixed order.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, at construction, to obtain the element adapters below.
 */
class OrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderRequest>() {
    /**
     * The position of each name is the index selectName returns, and it must match the cases in
     * fromJson: address_id is 0 and cashback_group_code is 9. Reordering or inserting a name means
     * renumbering those cases and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_id",
            "payment_method_id", "promo", "scheduled_at", "notes", "notification_id",
            "use_wallet_balance", "delivery_method", "create_cashback_group",
            "cashback_group_code")

    /**
     * Shared by the four Int fields: address_id, payment_method_id, notification_id and
     * delivery_method.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "addressId")

    /**
     * Shared by promo, notes and cashback_group_code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "promo")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "scheduledAt")

    /**
     * Shared by use_wallet_balance and create_cashback_group.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useWalletBalance")

    /**
     * Stays null until fromJson first meets an object that lacks a key. Two threads may both look
     * the constructor up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<OrderRequest>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderRequest").append(')')
    }


    override fun fromJson(reader: JsonReader): OrderRequest {
        var addressId: Int? = null
        var paymentMethodId: Int? = null
        var promo: String? = null
        var scheduledAt: Long? = null
        var notes: String? = null
        var notificationId: Int? = null
        var useWalletBalance: Boolean? = null
        var deliveryMethod: Int? = null
        var createCashbackGroup: Boolean? = null
        var cashbackGroupCode: String? = null
        // All 32 bits start set, and each key read clears its own bit, from address_id at bit 0 to
        // cashback_group_code at bit 9. A bit still set marks a parameter that should take its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as null and still clears the bit, so an explicit null
                    // overrides the default. A repeated key overwrites the earlier value.
                    addressId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    paymentMethodId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    promo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    scheduledAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    notificationId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    useWalletBalance = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    deliveryMethod = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    createCashbackGroup = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    cashbackGroupCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue passes over a nested object or array as a whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the ten low bits cleared, meaning every key was present and no
        // defaults are needed. Example: with only address_id and promo present, the mask is
        // 0xfffffffa, so bits 1 and 3 to 9 stay set and the else branch runs.
        if (mask0 == 0xfffffc00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return OrderRequest(
                addressId = addressId,
                paymentMethodId = paymentMethodId,
                promo = promo,
                scheduledAt = scheduledAt,
                notes = notes,
                notificationId = notificationId,
                useWalletBalance = useWalletBalance,
                deliveryMethod = deliveryMethod,
                createCashbackGroup = createCashbackGroup,
                cashbackGroupCode = cashbackGroupCode
            )
        } else {
            // The parameter list mirrors the ten properties, then adds the Int mask and the marker
            // type of Kotlin's synthetic default-argument constructor. getDeclaredConstructor
            // throws if OrderRequest has no such constructor.
            val localConstructor: Constructor<OrderRequest> = this.constructorRef ?:
            OrderRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter. The constructor uses the default for
            // each parameter whose mask bit is still set.
            return localConstructor.newInstance(
                addressId,
                paymentMethodId,
                promo,
                scheduledAt,
                notes,
                notificationId,
                useWalletBalance,
                deliveryMethod,
                createCashbackGroup,
                cashbackGroupCode,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written. For a null property, the Moshi writer drops both the name and the
        // value unless serializeNulls is enabled on it.
        writer.name("address_id")
        nullableIntAdapter.toJson(writer, value_.addressId)
        writer.name("payment_method_id")
        nullableIntAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("promo")
        nullableStringAdapter.toJson(writer, value_.promo)
        writer.name("scheduled_at")
        nullableLongAdapter.toJson(writer, value_.scheduledAt)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("notification_id")
        nullableIntAdapter.toJson(writer, value_.notificationId)
        writer.name("use_wallet_balance")
        nullableBooleanAdapter.toJson(writer, value_.useWalletBalance)
        writer.name("delivery_method")
        nullableIntAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("create_cashback_group")
        nullableBooleanAdapter.toJson(writer, value_.createCashbackGroup)
        writer.name("cashback_group_code")
        nullableStringAdapter.toJson(writer, value_.cashbackGroupCode)
        writer.endObject()
    }
}
