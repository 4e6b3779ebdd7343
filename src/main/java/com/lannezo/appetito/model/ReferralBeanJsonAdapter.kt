/*
 * Converts ReferralBean to and from JSON with Moshi, using the same key names as the Json
 * annotations on ReferralBean. The constructor obtains a String adapter, an Int adapter and a
 * ReferralStep-list adapter. fromJson sends each recognised key to one of these adapters by its
 * index in options, and toJson writes all eight keys back in that same order. Nested steps go to
 * whatever adapter Moshi returns for ReferralStep.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferralBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralBean>() {
    /**
     * Indices 0 to 7 are the branch numbers in fromJson, so change both together when adding or
     * moving a key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "image",
        "max_referrals", "quote", "referral_steps", "share_text", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxReferrals")

    /**
     * Built from a parameterized List<ReferralStep> type so that Moshi resolves an element adapter
     * for ReferralStep.
     */
    private val nullableListOfReferralStepAdapter: JsonAdapter<List<ReferralStep>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReferralStep::class.java),
            emptySet(), "referralSteps")

    override fun toString(): String {
        // 34 = 21 for the prefix + 12 for ReferralBean + 1 for the closing parenthesis.
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("ReferralBean").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ReferralBean {
        reader.beginObject()
        var code: String? = null
        var description: String? = null
        var image: String? = null
        var maxReferrals: Int? = null
        var quote: String? = null
        var referralSteps: List<ReferralStep>? = null
        var shareText: String? = null
        var title: String? = null
        // Keys missing from the JSON leave their locals null; keys that are not listed return -1
        // and are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> maxReferrals = nullableIntAdapter.fromJson(reader)
                4 -> quote = nullableStringAdapter.fromJson(reader)
                5 -> referralSteps = nullableListOfReferralStepAdapter.fromJson(reader)
                6 -> shareText = nullableStringAdapter.fromJson(reader)
                7 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Named arguments bind each local to its property whatever the constructor order is.
        return ReferralBean(code = code, description = description, image = image,
            maxReferrals = maxReferrals, quote = quote, referralSteps = referralSteps,
            shareText = shareText, title = title)
    }

    override fun toJson(writer: JsonWriter, value_: ReferralBean?) {
        // A null bean throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)

        writer.name("max_referrals")
        // A null maxReferrals goes through the same Int adapter, so its key follows the writer's
        // serializeNulls setting like every other field.
        nullableIntAdapter.toJson(writer, value_.maxReferrals)

        writer.name("quote")
        nullableStringAdapter.toJson(writer, value_.quote)

        writer.name("referral_steps")
        nullableListOfReferralStepAdapter.toJson(writer, value_.referralSteps)

        writer.name("share_text")
        nullableStringAdapter.toJson(writer, value_.shareText)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
