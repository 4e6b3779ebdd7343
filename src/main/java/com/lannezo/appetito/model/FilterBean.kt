/*
 * Carries lists of brands, price ranges, sorts and categories, two optional price bounds and a
 * text value. Moshi reads it from JSON by the @Json names, and Android can pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a pair: each
 * nullable field except the final string is written as an int flag, 0 for null and 1 for present,
 * followed by its payload, and the reader consumes exactly the same sequence. A Parcel carries no
 * field names, so any change to field order or encoding must be made in both methods together, or
 * every later field is read from the wrong position.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a JSON object missing any of these keys still yields a
 * FilterBean.
 */
@JsonClass(generateAdapter = true)
data class FilterBean(
        @Json(name = "brands")
        val brands: List<BrandSort>? = null,
        @Json(name = "price_ranges")
        val priceRanges: List<PriceRange>? = null,
        @Json(name = "sorts")
        val sorts: List<Sort>? = null,
        @Json(name = "categories")
        val categories: List<CategoryFilter>? = null,
        @Json(name = "price_range_from")
        val priceRangeFrom: Double? = null,
        @Json(name = "price_range_to")
        val priceRangeTo: Double? = null,
        @Json(name = "show_discounts_only_text")
        val showDiscountsOnlyText: String? = null
) : Parcelable {
        /**
         * Zero declares that the flattened data holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Example: with brands holding two items and everything else null, this writes 1, 2, the
         * two brand records, then five 0 flags and finally the null string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                if (brands == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(brands.size)
                        // Elements are flattened with their own writeToParcel and no class marker.
                        // The reader therefore rebuilds each one with that element type's CREATOR
                        // and cannot recover a different subtype.
                        for (sort in brands) {
                                sort.writeToParcel(dest, flags)
                        }
                }
                if (priceRanges == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(priceRanges.size)
                        for (range in priceRanges) {
                                range.writeToParcel(dest, flags)
                        }
                }
                if (sorts == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(sorts.size)
                        for (sort in sorts) {
                                sort.writeToParcel(dest, flags)
                        }
                }
                if (categories == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(categories.size)
                        for (filter in categories) {
                                filter.writeToParcel(dest, flags)
                        }
                }
                // writeDouble cannot take null, so the flag tells the reader whether a double
                // follows.
                if (priceRangeFrom == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeDouble(priceRangeFrom)
                }
                if (priceRangeTo == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeDouble(priceRangeTo)
                }
                // No flag is written here, because writeString records null itself and readString
                // restores it.
                dest.writeString(showDiscountsOnlyText)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FilterBean?> = object : Parcelable.Creator<FilterBean?> {
                        override fun createFromParcel(source: Parcel): FilterBean? {
                                val brands: List<BrandSort>?
                                val priceRanges: List<PriceRange>?
                                val sorts: List<Sort>?
                                val categories: List<CategoryFilter>?
                                val priceRangeFrom: Double?
                                val priceRangeTo: Double?
                                val showDiscountsOnlyText: String?
                                brands = if (source.readInt() == 0) {
                                        null
                                } else {
                                        // The count written just before the elements both presizes
                                        // the list and bounds the loop that reads them.
                                        val size = source.readInt()
                                        ArrayList<BrandSort>(size).apply {
                                                for (i in 0 until size) {
                                                        add(BrandSort.CREATOR.createFromParcel(source))
                                                }
                                        }
                                }
                                // The read order mirrors writeToParcel: brands, priceRanges, sorts
                                // and categories, then the two doubles, then the string.
                                priceRanges = if (source.readInt() == 0) {
                                        null
                                } else {
                                        val size = source.readInt()
                                        ArrayList<PriceRange>(size).apply {
                                                for (i in 0 until size) {
                                                        add(PriceRange.CREATOR.createFromParcel(source))
                                                }
                                        }
                                }
                                sorts = if (source.readInt() == 0) {
                                        null
                                } else {
                                        val size = source.readInt()
                                        ArrayList<Sort>(size).apply {
                                                for (i in 0 until size) {
                                                        add(Sort.CREATOR.createFromParcel(source))
                                                }
                                        }
                                }
                                categories = if (source.readInt() == 0) {
                                        null
                                } else {
                                        val size = source.readInt()
                                        ArrayList<CategoryFilter>(size).apply {
                                                for (i in 0 until size) {
                                                        add(CategoryFilter.CREATOR.createFromParcel(source))
                                                }
                                        }
                                }
                                // A flag of 1 means the next eight bytes are the double written by
                                // writeToParcel.
                                priceRangeFrom = if (source.readInt() == 0) {
                                        null
                                } else {
                                        source.readDouble()
                                }
                                priceRangeTo = if (source.readInt() == 0) {
                                        null
                                } else {
                                        source.readDouble()
                                }
                                // Yields null wherever writeToParcel wrote a null string.
                                showDiscountsOnlyText = source.readString()
                                // Arguments are passed by position, so they must stay in the order
                                // of the primary constructor.
                                return FilterBean(brands,
                                        priceRanges,
                                        sorts,
                                        categories,
                                        priceRangeFrom,
                                        priceRangeTo,
                                        showDiscountsOnlyText)
                        }

                        // Used by Android when it unflattens an array of FilterBean; every slot
                        // starts as null.
                        override fun newArray(size: Int): Array<FilterBean?> {
                                return arrayOfNulls<FilterBean>(size)
                        }
                }
        }
}
