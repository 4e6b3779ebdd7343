/*
 * Converts PaymentMethods to and from a JSON object with nine keys, passing each value to a Moshi
 * adapter that is fetched once when the adapter is built. fromJson reads keys in any order and
 * records which ones appeared in a bit mask. If all nine appeared, it calls the primary
 * constructor. Otherwise it calls a cached synthetic constructor through reflection, which fills
 * each missing parameter with its declared default. toJson writes all nine keys in a fixed order,
 * and the cached constructor is the only mutable state.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodsJsonAdapter (
    moshi: Moshi
) : JsonAdapter<PaymentMethods>() {

    /**
     * A key's position in this list is the index selectName returns, so the order must match the
     * numbered branches in fromJson; a key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "default_name",
            "description",
            "image",
            "id",
            "type",
            "selected",
            "sub_payment_title",
            "sub_payment_methods")

    /**
     * Adapters are resolved once here and reused by every fromJson and toJson call; this one
     * serves all five text keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Uses the primitive boolean type, matching the primitive parameter that the reflective
     * constructor lookup declares for selected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

    private val nullableListOfSubPaymentMethodsAdapter:
            JsonAdapter<List<SubPaymentMethods>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubPaymentMethods::class.java),
                    emptySet(), "subPaymentMethods")

    /**
     * Filled lazily on the first read that lacks a key; volatile so a value stored by one thread
     * is visible to others, and concurrent first lookups each store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMethods>? = null

    /**
     * Capacity 36 is the exact length of GeneratedJsonAdapter(PaymentMethods).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaymentMethods").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethods {
        // Starts as false rather than null, so the primitive slot of the reflective constructor
        // never receives null when the key is absent; in that case the set mask bit makes the
        // constructor use the default instead.
        var selected: Boolean? = false
        reader.beginObject()
        // Every bit starts set, and each recognised key clears its own bit, from name at bit 0 to
        // sub_payment_methods at bit 8; a repeated key clears the same bit again, and its later
        // value replaces the earlier one.
        var mask = -1
        var name: String? = null
        var defaultName: String? = null
        var description: String? = null
        var image: String? = null
        var id: Int? = null
        var type: Int? = null
        var subPaymentTitle: String? = null
        var subPaymentMethods: List<SubPaymentMethods>? = null
        while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    0 -> {
                        name = this.nullableStringAdapter.fromJson(reader)
                        mask = mask and 1.inv()
                    }

                    1 -> {
                        defaultName = this.nullableStringAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }

                    2 -> {
                        description = this.nullableStringAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }

                    3 -> {
                        image = this.nullableStringAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }

                    4 -> {
                        id = this.nullableIntAdapter.fromJson(reader)
                        mask = mask and 16.inv()
                    }

                    5 -> {
                        type = this.nullableIntAdapter.fromJson(reader)
                        mask = mask and 32.inv()
                    }

                    6 -> {
                        selected = this.booleanAdapter.fromJson(reader)
                        if (selected == null) {
                            // A JSON null for selected fails here with an error naming the field,
                            // because the value is passed on as a primitive boolean.
                            throw Util.unexpectedNull("selected", "selected", reader)
                        }
                        mask = mask and 64.inv()
                    }

                    7 -> {
                        subPaymentTitle = this.nullableStringAdapter.fromJson(reader)
                        mask = mask and 128.inv()
                    }

                    8 -> {
                        subPaymentMethods = this.nullableListOfSubPaymentMethodsAdapter.fromJson(reader)
                        mask = mask and 256.inv()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // 0xFFFFFE00 is -1 with the low nine bits cleared, so it matches only when all nine keys
        // appeared; for example, a body with just name and selected leaves mask at 0xFFFFFFBE and
        // takes the reflective path.
        if (mask == 0xFFFFFE00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PaymentMethods(
                    name = name,
                    defaultName = defaultName,
                    description = description,
                    image = image,
                    id = id,
                    type = type,
                    selected = selected!!,
                    subPaymentTitle = subPaymentTitle,
                    subPaymentMethods = subPaymentMethods
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default
            // arguments' mask param(s))
            @Suppress("UNCHECKED_CAST", "LocalVariableName")
            var constructor_ref = this.constructorRef
            if (constructor_ref == null) {
                // The parameter types follow the constructor's order, then come one int for the
                // defaults mask and the marker type that Kotlin appends to synthetic default
                // constructors.
                constructor_ref = PaymentMethods::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor_ref
            }
            // Each set bit in mask tells the constructor to replace the passed value with that
            // parameter's default, and the trailing marker argument is always null.
            return constructor_ref.newInstance(
                    name,
                    defaultName,
                    description,
                    image,
                    id,
                    type,
                    selected,
                    subPaymentTitle,
                    subPaymentMethods,
                    mask,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethods?) {
        // A null object is rejected outright; callers that need null must use the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, null fields included, so whether a null entry appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("default_name")
        this.nullableStringAdapter.toJson(writer, value_.defaultName)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image")
        this.nullableStringAdapter.toJson(writer, value_.image)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value_.type)
        writer.name("selected")
        this.booleanAdapter.toJson(writer, value_.selected)
        writer.name("sub_payment_title")
        this.nullableStringAdapter.toJson(writer, value_.subPaymentTitle)
        writer.name("sub_payment_methods")
        this.nullableListOfSubPaymentMethodsAdapter.toJson(writer, value_.subPaymentMethods)
        writer.endObject()
    }
}
