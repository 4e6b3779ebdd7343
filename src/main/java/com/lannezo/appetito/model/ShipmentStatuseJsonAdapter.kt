/*
 * Maps ShipmentStatuse to and from a JSON object with name, hint and image as strings and
 * is_current_status and is_complete as booleans. For the two booleans the JSON keys differ from
 * the Kotlin names, so options in fromJson and the literal names in toJson must match the @Json
 * annotations on the class. Every field is nullable, so no key is required and a missing one comes
 * back null.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [ShipmentStatuse] instances.
 */
class ShipmentStatuseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShipmentStatuse>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "hint", "image",
            "is_current_status", "is_complete")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One adapter covers both boolean fields; its "isCurrentStatus" label only appears in Moshi's
     * lookup errors.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCurrentStatus")

    /**
     * Capacity 37 is the length of "GeneratedJsonAdapter(ShipmentStatuse)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ShipmentStatuse").append(')')
    }

    /**
     * For example, {"name":"Packed","is_complete":true} gives name "Packed", isComplete true and
     * null for the other three fields.
     */
    override fun fromJson(reader: JsonReader): ShipmentStatuse {
        var name: String? = null
        var hint: String? = null
        var image: String? = null
        var isCurrentStatus: Boolean? = null
        var isComplete: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 3 maps to is_current_status and 4 to is_complete; swapping those entries in
            // options would silently swap the two flags.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> hint = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> isCurrentStatus = nullableBooleanAdapter.fromJson(reader)
                4 -> isComplete = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShipmentStatuse(
                name = name,
                hint = hint,
                image = image,
                isCurrentStatus = isCurrentStatus,
                isComplete = isComplete
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShipmentStatuse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        // Keys are written with their snake_case JSON names, not the property names.
        writer.name("is_current_status")
        nullableBooleanAdapter.toJson(writer, value_.isCurrentStatus)
        writer.name("is_complete")
        nullableBooleanAdapter.toJson(writer, value_.isComplete)
        writer.endObject()
    }
}
