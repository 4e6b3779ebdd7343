/*
 * Converts OrderToBeRated to and from a JSON object with Moshi. fromJson matches each key against
 * options by position, hands the value to that property's adapter and skips unknown keys. mask0
 * records whether from_home was present, which decides between the plain constructor and a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes all four
 * keys in a fixed order through the same adapters.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderToBeRatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderToBeRated>() {

    /**
     * selectName returns the position of a matched key in this list, so this order must match
     * branches 0 to 3 in fromJson; an unmatched key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_created_at",
        "from_home",
        "order_id",
        "rating_stars")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderCreatedAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "fromHome")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "orderId")

    private val nullableListOfRatingStarAdapter: JsonAdapter<List<RatingStar>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RatingStar::class.java),
        emptySet(), "ratingStars")

    /**
     * Defaults constructor, looked up on first use and then reused; if two threads race, each
     * finds the same constructor and either write may be kept.
     */
    @Volatile
    private var constructorRef: Constructor<OrderToBeRated>? = null

    /**
     * A capacity of 36 is the exact length of GeneratedJsonAdapter(OrderToBeRated): 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OrderToBeRated").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderToBeRated {
        var orderCreatedAt: String? = null
        // Placeholder only: when from_home is absent, the defaults constructor ignores this
        // argument because bit 1 of mask0 is still set.
        var fromHome: Boolean? = false
        var orderId: Int? = null
        var ratingStars: List<RatingStar>? = null
        // With all bits set, every parameter still takes its default; bit 1 (value 2) stands for
        // fromHome, the second constructor argument.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderCreatedAt = nullableStringAdapter.fromJson(reader)
                1 -> {
                    fromHome = booleanAdapter.fromJson(reader)
                    if (fromHome == null) {
                        throw Util.unexpectedNull("fromHome", "from_home", reader)
                    } else {
                        // Clears bit 1, giving -3, to record that fromHome came from the JSON.
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                }
                2 -> orderId = nullableIntAdapter.fromJson(reader)
                3 -> ratingStars = nullableListOfRatingStarAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"order_id": 5} leaves mask0 at -1, not -3, so the reflective branch runs and
        // OrderToBeRated applies its own fromHome default; with from_home present, mask0 is -3 and
        // the plain constructor is used.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the regular constructor.
            OrderToBeRated(
                orderCreatedAt,
                fromHome!!,
                orderId,
                ratingStars
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<OrderToBeRated> = this.constructorRef ?:
            OrderToBeRated::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                orderCreatedAt,
                fromHome,
                orderId,
                ratingStars,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderToBeRated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_created_at")
        nullableStringAdapter.toJson(writer, value_.orderCreatedAt)
        writer.name("from_home")
        booleanAdapter.toJson(writer, value_.fromHome)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("rating_stars")
        nullableListOfRatingStarAdapter.toJson(writer, value_.ratingStars)
        writer.endObject()
    }
}
