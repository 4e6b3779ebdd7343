/*
 * Turns Addresse objects into JSON objects and back, one field at a time. fromJson reads each
 * known key into a local variable and clears one bit of a mask for each key it sees. If every key
 * was present, it calls the constructor directly. Otherwise it calls the synthetic default
 * constructor through reflection, and that constructor fills in Kotlin defaults for the missing
 * keys. toJson always writes all eighteen keys in a fixed order, including nulls as far as the
 * writer emits them.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddresseJsonAdapter(moshi: Moshi) : JsonAdapter<Addresse>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson and the mask bits must follow this exact order. Example: "latitude" is index 10,
     * and it clears bit 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "apartment",
            "area", "building", "floor", "formatted_address", "id", "type",
            "is_current_location", "landmark", "latitude", "longitude", "name", "icon", "primary",
            "user_id","selected", "position")

    /**
     * One nullable String adapter is shared by every String field. The last argument only labels
     * the field in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")

    private val nullableAreaAdapter: JsonAdapter<Area?> = moshi.adapter(Area::class.java,
        emptySet(), "area")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "is_current_location")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "latitude")

    private val nullableIconBeanAdapter: JsonAdapter<IconBean?> = moshi.adapter(IconBean::class.java,
        emptySet(), "icon")

    /**
     * This adapter is non-null, unlike the others, so a JSON null for "selected" cannot be passed
     * through silently.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<Addresse>? = null

    override fun fromJson(reader: JsonReader): Addresse {
        var address: String? = null
        var apartment: String? = null
        var area: Area? = null
        var building: String? = null
        var floor: String? = null
        var formattedAddress: String? = null
        var id: Int? = null
        var type: Int? = null
        var isCurrentLocation: Boolean? = null
        var landmark: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        var icon: IconBean? = null
        var primary: Boolean? = null
        var userId: Int? = null
        // This starts as false so that the value matches the Kotlin default when the key is
        // absent.
        var selected: Boolean? = false
        var position: Int? = null
        // Each of the low 18 bits stands for one field, by index. The bits start set and are
        // cleared when that key is read, so any bit still set marks a field that should take its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0. Example: -1 (0xffffffff) becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    apartment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    area = nullableAreaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    building = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    floor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isCurrentLocation = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    landmark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    icon = nullableIconBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    primary = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // A JSON null for "selected" makes the boolean adapter return null. This
                    // throws a JsonDataException that names the field, so no object is built.
                    selected =  booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    position=  nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffc0000 has all 18 low bits clear, so it means every field was present. Example: if
        // only "address" were missing, the mask would be 0xfffc0001 and the else branch would run.
        return if (mask0 == 0xfffc0000.toInt()) {
            // Every key was seen, so the read values are passed straight to the constructor with
            // no defaults involved.
            Addresse(
                    address = address,
                    apartment = apartment,
                    area = area,
                    building = building,
                    floor = floor,
                    formattedAddress = formattedAddress,
                    id = id,
                    type = type,
                    is_current_location = isCurrentLocation,
                    landmark = landmark,
                    latitude = latitude,
                    longitude = longitude,
                    name = name,
                    icon = icon,
                    primary = primary,
                    userId = userId,
                    selected = selected!!,
                position = position
            )
        } else {
            // The parameter list mirrors the synthetic Kotlin constructor: the 18 property types,
            // then one int mask, then the DefaultConstructorMarker. Any change to Addresse's
            // properties must be repeated here and in the newInstance arguments, or the lookup
            // fails at runtime.
            @Suppress("UNCHECKED_CAST")
            val localConstructor:Constructor<Addresse> = this.constructorRef ?:
            Addresse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Area::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, IconBean::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,Int::class.javaObjectType,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // This caches the constructor found by the first lookup, so later calls skip the
                // reflection.
                this.constructorRef = it
            }
            // The synthetic constructor uses mask0 to decide which arguments to ignore and replace
            // with their Kotlin defaults. The trailing null fills the marker slot.
            localConstructor.newInstance(
                    address,
                    apartment,
                    area,
                    building,
                    floor,
                    formattedAddress,
                    id,
                    type,
                    isCurrentLocation,
                    landmark,
                    latitude,
                    longitude,
                    name,
                    icon,
                    primary,
                    userId,
                selected,
                position,

                mask0,
                 /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * Writes the names and values in the same order as options. Null fields go through the
     * nullable adapters, so whether they appear as JSON null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Addresse?) {
        if (value_ == null) {
            // A null object is rejected here instead of being written as JSON null. Callers that
            // need null support must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("apartment")
        nullableStringAdapter.toJson(writer, value_.apartment)
        writer.name("area")
        nullableAreaAdapter.toJson(writer, value_.area)
        writer.name("building")
        nullableStringAdapter.toJson(writer, value_.building)
        writer.name("floor")
        nullableStringAdapter.toJson(writer, value_.floor)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("is_current_location")
        nullableBooleanAdapter.toJson(writer, value_.is_current_location)
        writer.name("landmark")
        nullableStringAdapter.toJson(writer, value_.landmark)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        nullableIconBeanAdapter.toJson(writer, value_.icon)
        writer.name("primary")
        nullableBooleanAdapter.toJson(writer, value_.primary)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("selected")
        // selected is a non-null Boolean, so it is always written as true or false.
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    /**
     * The capacity of 30 is just a size hint for the builder. The result is a fixed label that
     * identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Addresse").append(')')
        }
    }
}
