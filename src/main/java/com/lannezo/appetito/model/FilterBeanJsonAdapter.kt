/*
 * Converts FilterBean to and from a JSON object with seven snake_case keys, handing each value to
 * a nested Moshi adapter that is built once in the constructor. fromJson uses options to map each
 * key to an index, keeps the decoded value in a local and clears that field's bit in a mask. If
 * all seven keys were seen, it calls the primary constructor. Otherwise the cached synthetic
 * default-argument constructor receives the mask, so FilterBean's own defaults fill the missing
 * fields. toJson always writes the keys in the same fixed order.
 */
package com.lannezo.appetito.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterBean>() {
    /**
     * The order of names here sets the indices that selectName returns in fromJson, so inserting
     * or reordering a name means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brands", "price_ranges", "sorts",
        "categories", "price_range_from", "price_range_to", "show_discounts_only_text")

    private val brandsAdapter: JsonAdapter<List<BrandSort>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        BrandSort::class.java), emptySet(), "brands")

    private val priceRangesAdapter: JsonAdapter<List<PriceRange>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, PriceRange::class.java),
            emptySet(), "priceRanges")

    private val sortsAdapter: JsonAdapter<List<Sort>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Sort::class.java),
            emptySet(), "sorts")

    private val categoriesAdapter: JsonAdapter<List<CategoryFilter>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, CategoryFilter::class.java),
            emptySet(), "categories")

    /**
     * Both price_range_from and price_range_to share this adapter, and the boxed Double type lets
     * a JSON null decode to null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "priceRangeFrom")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "showDiscountsOnlyText")

    @Volatile
    private var constructorRef: Constructor<FilterBean>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FilterBean").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterBean {
        var brands: List<BrandSort>? = null
        var priceRanges: List<PriceRange>? = null
        var sorts: List<Sort>? = null
        var categoryFilters: List<CategoryFilter>? = null
        var priceRangeFrom: Double? = null
        var priceRangeTo: Double? = null
        var showDiscountOnly: String? = null
        // Starts with every bit set, and bit n is cleared when the key at options index n is read,
        // so a set bit marks a parameter left to its default. A key that is present clears its bit
        // even if its value decodes to null, so null is passed instead of the default.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed, both name and value, so the reader is positioned
                    // at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    brands = this.brandsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    priceRanges = this.priceRangesAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    sorts = this.sortsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    categoryFilters = this.categoriesAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    priceRangeFrom = this.doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    priceRangeTo = this.doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    showDiscountOnly = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()

        // This holds only if all seven low bits were cleared, meaning every key was present.
        // Example: if only brands and sorts appear, mask1 is 0xfffffffa, so this test fails and
        // bits 1 and 3 to 6 stay set for the reflective path.
        if (mask1 == 0xffffff80.toInt()) {
            return FilterBean(brands,
                priceRanges, sorts, categoryFilters, priceRangeFrom, priceRangeTo,
                showDiscountOnly)
        }

        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The parameter list matches Kotlin's synthetic default-argument constructor: the
            // seven properties, an int mask and a DefaultConstructorMarker.
            constructorRef = FilterBean::class.java.getDeclaredConstructor(MutableList::class.java,
                MutableList::class.java, MutableList::class.java, MutableList::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }

        // The trailing null fills the marker slot, and the mask tells the constructor which
        // arguments to replace with defaults.
        return constructorRef.newInstance(brands, priceRanges,
            sorts, categoryFilters, priceRangeFrom, priceRangeTo, showDiscountOnly, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value: FilterBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brands")
        this.brandsAdapter.toJson(writer, value.brands)

        writer.name("price_ranges")
        this.priceRangesAdapter.toJson(writer, value.priceRanges)

        writer.name("sorts")
        this.sortsAdapter.toJson(writer, value.sorts)

        writer.name("categories")
        this.categoriesAdapter.toJson(writer, value.categories)

        writer.name("price_range_from")
        this.doubleAdapter.toJson(writer, value.priceRangeFrom)

        writer.name("price_range_to")
        this.doubleAdapter.toJson(writer, value.priceRangeTo)

        writer.name("show_discounts_only_text")
        this.stringAdapter.toJson(writer, value.showDiscountsOnlyText)

        writer.endObject()
    }
}
