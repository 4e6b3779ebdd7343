/*
 * Converts FilterRequestModel to and from JSON, handing each value to a sub-adapter obtained once
 * from the Moshi instance at construction. fromJson accepts keys in any order and skips unknown
 * ones. It clears one mask bit per key it sees. If all six keys appear, it calls the constructor
 * directly; otherwise it calls Kotlin's synthetic defaults constructor by reflection, passing the
 * mask so that absent fields take their declared defaults. toJson writes all six keys.
 */
package com.lannezo.appetito.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<FilterRequestModel>() {
    /**
     * The position of each name here is the index selectName returns, so 0 is sort through 5
     * discounted_only; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort", "price_from", "price_to", "brand_ids",
            "category_ids", "discounted_only")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "sort")

    /**
     * One adapter serves both price_from and price_to, and the next one serves both id lists.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "priceFrom")

    private val mutableListOfIntAdapter: JsonAdapter<MutableList<Int>> =
            moshi.adapter<MutableList<Int>>(Types.newParameterizedType(MutableList::class.java,
            Int::class.javaObjectType), emptySet(), "ids")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "discountedOnly")

    @Volatile
    private var constructorRef: Constructor<FilterRequestModel>? = null

    override fun toString(): String =
            buildString(40) {
                append("GeneratedJsonAdapter(").append("FilterRequestModel").append(')')
            }

    override fun fromJson(reader: JsonReader): FilterRequestModel {
        var sort: String? = null
        var priceFrom: Double? = null
        var priceTo: Double? = null
        var ids: MutableList<Int>? = null
        var categoryIds: MutableList<Int>? = null
        // Starts as false rather than null because it is always passed to the primitive boolean
        // parameter of the defaults constructor, where its mask bit tells the constructor to use
        // its own default if the key was absent.
        var discountedOnly: Boolean? = false
        // All bits start set; reading the key at index i clears bit i. For example, a body with
        // only sort and brand_ids clears bits 0 and 3, giving 0xFFFFFFF6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sort = this.nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present and leaves sort null; the same
                    // holds for the prices.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    priceFrom = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    priceTo = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // A JSON null for brand_ids throws instead of falling back to the empty-list
                    // default; category_ids and discounted_only behave the same way.
                    ids = this.mutableListOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
                            "brand_ids", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    categoryIds = this.mutableListOfIntAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("categoryIds", "category_ids", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    discountedOnly = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountedOnly",
                            "discounted_only", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // This value has exactly the low six bits cleared, so every key was read, and the !! below
        // cannot fail because the list and flag branches throw on null.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FilterRequestModel(
                sort = sort,
                priceFrom = priceFrom,
                priceTo = priceTo,
                ids = ids!!,
                categoryIds = categoryIds!!,
                discountedOnly = discountedOnly!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?:
        FilterRequestModel::class.java.getDeclaredConstructor(String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType,
                MutableList::class.java, MutableList::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // The mask follows the six values, and the trailing null fills the marker parameter. With
        // only sort present, ids and categoryIds go in as null, and their set mask bits make the
        // constructor substitute empty lists.
        return localConstructor.newInstance(
            sort,
            priceFrom,
            priceTo,
            ids,
            categoryIds,
            discountedOnly,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterRequestModel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every field is written under its JSON name, whether or not it equals its default, in the
        // order of the options list.
        writer.beginObject()
        writer.name("sort")
        this.nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("price_from")
        this.nullableDoubleAdapter.toJson(writer, value_.priceFrom)
        writer.name("price_to")
        this.nullableDoubleAdapter.toJson(writer, value_.priceTo)
        writer.name("brand_ids")
        this.mutableListOfIntAdapter.toJson(writer, value_.ids)
        writer.name("category_ids")
        this.mutableListOfIntAdapter.toJson(writer, value_.categoryIds)
        writer.name("discounted_only")
        this.booleanAdapter.toJson(writer, value_.discountedOnly)
        writer.endObject()
    }
}
