/*
 * Maps ReferralStep to and from a one-key JSON object, {"description": ...}, using Moshi's String
 * adapter for the value. fromJson ignores every other key and leaves description null when the key
 * is missing, while toJson rejects a null ReferralStep and otherwise writes the one key.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Kotlin class for handling JSON de/serialization of [ReferralStep] instances.
 */
class ReferralStepJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralStep>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Capacity 34 is the length of "GeneratedJsonAdapter(ReferralStep)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReferralStep").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralStep {
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An input like {"description":"Invite a friend","extra":1} keeps only the
                // description; "extra" falls through to the skip branch.
                0 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralStep(
                description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralStep?) {
        // A null value throws rather than writing JSON null; an adapter wrapped with nullSafe()
        // deals with null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
