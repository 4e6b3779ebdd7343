/*
 * Maps DeliveryDayBean to and from a JSON object with one known key, "delivery_days". Its array is
 * decoded element by element through Moshi's DeliveryDay adapter. Other keys are skipped, and the
 * plain constructor always builds the result.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin class for handling JSON de/serialization of [DeliveryDayBean] instances.
 */
class DeliveryDayBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryDayBean>() {

    /**
     * selectName returns indices in this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_days")

    private val nullableListOfDeliveryDayAdapter: JsonAdapter<List<DeliveryDay>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryDay::class.java),
            emptySet(), "deliveryDays")

    /**
     * Capacity 37 is the length of "GeneratedJsonAdapter(DeliveryDayBean)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DeliveryDayBean").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryDayBean {
        // A missing key and "delivery_days": null both give a null list, while [] gives an empty
        // one. If the key appears twice, the later array wins.
        var deliveryDays: List<DeliveryDay>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deliveryDays = nullableListOfDeliveryDayAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryDayBean(
                deliveryDays = deliveryDays
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryDayBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key is written even for a null list. The writer's serializeNulls setting decides
        // whether it appears in the output.
        writer.beginObject()
        writer.name("delivery_days")
        nullableListOfDeliveryDayAdapter.toJson(writer, value_.deliveryDays)
        writer.endObject()
    }
}
