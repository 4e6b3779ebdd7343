/*
 * Moshi adapter that reads and writes ValidateRequestModel as a JSON object with latitude and
 * longitude keys. fromJson matches key names against a prebuilt options table and records in a bit
 * mask which fields appeared. It then calls either the normal constructor or a cached defaults
 * constructor. toJson writes both keys through the shared nullable double adapter.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidateRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateRequestModel>() {
    /**
     * The order here sets the branch indexes in fromJson: 0 is latitude and 1 is longitude.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<ValidateRequestModel>? = null

    override fun toString(): String {
        return StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("ValidateRequestModel").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ValidateRequestModel {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        // Every bit starts set, and each key found clears its own bit, so a bit still set later
        // marks a parameter that takes its default value.
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // latitude
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    _mask = _mask and 0x1.inv()
                }
                1 -> {
                    // longitude
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    _mask = _mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys leaves the mask at ~0x3; with only latitude present the mask is -2, so
        // the defaults path runs and longitude gets its default.
        if (_mask == 0x3.inv()) {
            return ValidateRequestModel(
                    latitude = latitude,
                    longitude = longitude
                )
        }
        // The Kotlin defaults constructor takes the mask plus a marker argument; it is looked up
        // once and cached in the volatile field.
        val localConstructor: Constructor<ValidateRequestModel> = this.constructorRef ?: ValidateRequestModel::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        return localConstructor.newInstance(
            latitude,
            longitude,
            _mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidateRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
