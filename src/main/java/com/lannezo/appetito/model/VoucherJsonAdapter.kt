/*
 * Reads and writes Voucher as a JSON object with twelve snake_case keys, using four nullable
 * adapters obtained from Moshi once per adapter instance and shared across properties of the same
 * type. fromJson starts every property at null, fills each one whose key appears and skips unknown
 * keys. It then calls the Voucher constructor with all twelve values, so no presence tracking is
 * needed. toJson writes the keys in the same order as the options list.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoucherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Voucher>() {

    /**
     * The position of each name here is the index that selectName returns, which the when branches
     * in fromJson rely on; reordering one without the other would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background_color",
            "can_be_bought", "description", "id", "type", "image", "name", "name_color", "points",
            "points_color", "progress_percentage", "remaining_points")

    /**
     * This adapter is shared by the eight String properties; the last argument only names the
     * property in error messages from the adapter lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backgroundColor")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canBeBought")

    /**
     * This adapter serves both points and remaining_points.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "points")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "progressPercentage")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Voucher").append(')')
    }

    override fun fromJson(reader: JsonReader): Voucher {
        var backgroundColor: String? = null
        var canBeBought: Boolean? = null
        var description: String? = null
        var id: String? = null
        var type: String? = null
        var image: String? = null
        var name: String? = null
        var nameColor: String? = null
        var points: Int? = null
        var pointsColor: String? = null
        var progressPercentage: Double? = null
        var remainingPoints: Int? = null
        reader.beginObject()
        // A key repeated in the object is read again, and its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                1 -> canBeBought = nullableBooleanAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> image = nullableStringAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> nameColor = nullableStringAdapter.fromJson(reader)
                8 -> points = nullableIntAdapter.fromJson(reader)
                9 -> pointsColor = nullableStringAdapter.fromJson(reader)
                10 -> progressPercentage = nullableDoubleAdapter.fromJson(reader)
                11 -> remainingPoints = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON and keys with an explicit null both give null here, so the two
        // cases cannot be told apart after parsing.
        return Voucher(
                backgroundColor = backgroundColor,
                canBeBought = canBeBought,
                description = description,
                id = id,
                type = type,
                image = image,
                name = name,
                nameColor = nameColor,
                points = points,
                pointsColor = pointsColor,
                progressPercentage = progressPercentage,
                remainingPoints = remainingPoints
        )
    }

    /**
     * A null Voucher throws rather than writing null; null properties are passed to their
     * adapters, and whether their keys appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Voucher?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("can_be_bought")
        nullableBooleanAdapter.toJson(writer, value_.canBeBought)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("name_color")
        nullableStringAdapter.toJson(writer, value_.nameColor)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("points_color")
        nullableStringAdapter.toJson(writer, value_.pointsColor)
        writer.name("progress_percentage")
        nullableDoubleAdapter.toJson(writer, value_.progressPercentage)
        writer.name("remaining_points")
        nullableIntAdapter.toJson(writer, value_.remainingPoints)
        writer.endObject()
    }
}
