/*
 * Converts RedeemRequest to and from a JSON object keyed voucher_id and voucher_type, reading and
 * writing both through one nullable String adapter. fromJson gathers the recognised keys into
 * locals, skips any others, and builds the object after the closing brace, so absent keys stay
 * null. toJson writes both keys in a fixed order and throws on a null RedeemRequest.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RedeemRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RedeemRequest>() {
    /**
     * selectName returns the index in this list, so 0 means voucher_id and 1 means voucher_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("voucher_id", "voucher_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "voucherId")

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RedeemRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): RedeemRequest {
        var voucherId: String? = null
        var voucherType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> voucherId = nullableStringAdapter.fromJson(reader)
                1 -> voucherType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For -1 the name is still unread, so the name and then its value are both
                    // discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RedeemRequest(voucherId = voucherId, voucherType = voucherType)
    }

    public override fun toJson(writer: JsonWriter, value: RedeemRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voucher_id")
        nullableStringAdapter.toJson(writer, value.voucherId)
        writer.name("voucher_type")
        nullableStringAdapter.toJson(writer, value.voucherType)
        writer.endObject()
    }
}
