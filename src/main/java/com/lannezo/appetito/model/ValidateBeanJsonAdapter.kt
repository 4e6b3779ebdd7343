/*
 * Converts ValidateBean to and from a JSON object with the keys addresses, area and
 * is_location_covered, each read and written by a nullable adapter taken from the Moshi instance
 * at construction. fromJson records which keys appeared in an int mask. When all three appear, it
 * calls the constructor directly. Otherwise it finds Kotlin's defaults constructor by reflection,
 * caches it in constructorRef and passes the mask so that omitted properties get their declared
 * defaults. toJson writes all three keys in a fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidateBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateBean>() {

    /**
     * selectName returns the index of a key in this list, so the when branches in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addresses", "area",
            "is_location_covered")

    private val nullableListOfAddresseAdapter: JsonAdapter<List<Addresse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Addresse::class.java),
            emptySet(), "addresses")

    private val nullableAreaAdapter: JsonAdapter<Area?> = moshi.adapter(Area::class.java,
            emptySet(), "area")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_location_covered")

    /**
     * This field is volatile so that a constructor found by one thread is seen by others; two
     * threads that read it first may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ValidateBean>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ValidateBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateBean {
        var addresses: List<Addresse>? = null
        var area: Area? = null
        var isLocationCovered: Boolean? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addresses = nullableListOfAddresseAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value is an explicit JSON null, so that null
                    // then replaces any default.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    area = nullableAreaAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    isLocationCovered = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, which means all three keys were read.
        return if (mask == 0xfffffff8.toInt()) {
            ValidateBean(
                addresses = addresses,
                area = area,
                is_location_covered = isLocationCovered
            )
        } else {
            val localConstructor: Constructor<ValidateBean> = this.constructorRef ?:
                    ValidateBean::class.java.getDeclaredConstructor(List::class.java, Area::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) .also { this.constructorRef = it }
            // Set mask bits tell the constructor which arguments to replace with defaults; for
            // example, JSON with only area leaves the mask at 0xfffffffd, so addresses and
            // is_location_covered take their defaults.
            localConstructor.newInstance(
                addresses,
                area,
                isLocationCovered,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidateBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addresses")
        nullableListOfAddresseAdapter.toJson(writer, value_.addresses)
        writer.name("area")
        nullableAreaAdapter.toJson(writer, value_.area)
        writer.name("is_location_covered")
        nullableBooleanAdapter.toJson(writer, value_.is_location_covered)
        writer.endObject()
    }
}
