/*
 * Reads and writes the stored delivery location, SaveLocationBean, as a JSON object with five
 * keys, each handed to a Moshi adapter for its property type. fromJson records in a bit mask which
 * keys were present. When all five were read it calls the plain constructor; otherwise it calls
 * the constructor that fills unread parameters with their declared defaults, found by reflection
 * once and cached in constructorRef. toJson writes the five properties back under the same key
 * names, so its output reads back through fromJson.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Kotlin class for handling JSON de/serialization of [SaveLocationBean] instances.
 */
class SaveLocationBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveLocationBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "current_addresses",
            "current_area", "area_id", "addresses")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
            moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableAddresseAdapter: JsonAdapter<Addresse?> =
            moshi.adapter(Addresse::class.java, emptySet(), "currentAddresses")

    private val nullableAreaAdapter: JsonAdapter<Area?> =
            moshi.adapter(Area::class.java, emptySet(), "currentArea")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "areaId")

    /**
     * Requested as MutableList<Addresse> to match the property's type; each element goes through
     * whatever adapter Moshi holds for Addresse.
     */
    private val nullableMutableListOfAddresseAdapter: JsonAdapter<MutableList<Addresse>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Addresse::class.java),
            emptySet(), "addresses")

    @Volatile
    private var constructorRef: Constructor<SaveLocationBean>? = null

    /**
     * Capacity 38 is the length of "GeneratedJsonAdapter(SaveLocationBean)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SaveLocationBean").append(')')
    }

    /**
     * Every local starts null, matching the declared defaults, so an absent key and a key read as
     * null end with the same value.
     */
    override fun fromJson(reader: JsonReader): SaveLocationBean {
        var location: Location? = null
        var currentAddresses: Addresse? = null
        var currentArea: Area? = null
        var areaId: Int? = null
        var addresses: MutableList<Addresse>? = null
        // A bit is cleared once its key has been read, even for a JSON null. Only parameters
        // with defaults have a bit; one still set makes the defaults constructor use the
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch clears its own bit: location bit 0 (value 1), current_addresses bit 1
            // (2), current_area bit 2 (4), area_id bit 3 (8), addresses bit 4 (16). Reading all
            // five leaves -1 with its low five bits cleared, which is 0xffffffe0.
            when (reader.selectName(options)) {
                0 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currentAddresses = nullableAddresseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    currentArea = nullableAreaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    areaId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    addresses = nullableMutableListOfAddresseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means every key with a default was present.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            SaveLocationBean(
                    location = location,
                    currentAddresses = currentAddresses,
                    currentArea = currentArea,
                    areaId = areaId,
                    addresses = addresses
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor. Concurrent first calls may
            // each look it up; any stored result works.
            val localConstructor: Constructor<SaveLocationBean> = this.constructorRef ?:
                    SaveLocationBean::class.java.getDeclaredConstructor(
                            Location::class.java,
                            Addresse::class.java,
                            Area::class.java,
                            Int::class.javaObjectType,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Worked case: the input {"location":{...},"area_id":3} clears bits 0 and 3 and leaves
            // 0xfffffff6. This branch then runs with bits 1, 2 and 4 still set, and the
            // constructor gives currentAddresses, currentArea and addresses their declared
            // defaults, which are null. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    location,
                    currentAddresses,
                    currentArea,
                    areaId,
                    addresses,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaveLocationBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The five keys are written in the same order as options, under their JSON names rather
        // than the Kotlin property names.
        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("current_addresses")
        nullableAddresseAdapter.toJson(writer, value_.currentAddresses)
        writer.name("current_area")
        nullableAreaAdapter.toJson(writer, value_.currentArea)
        writer.name("area_id")
        nullableIntAdapter.toJson(writer, value_.areaId)
        writer.name("addresses")
        nullableMutableListOfAddresseAdapter.toJson(writer, value_.addresses)
        writer.endObject()
    }
}
