/*
 * Holds product filter criteria (sort, price range, brand and category id lists, discount flag)
 * for Moshi JSON under snake_case keys and for passing between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: sort, then each price
 * as an int presence flag plus an optional double, then each list as a count followed by its ints,
 * then the flag as 0 or 1. Any change to one side needs the same change on the other, or later
 * fields are read from the wrong bytes.
 */
package com.lannezo.appetito.model.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterRequestModel(
    @Json(name = "sort")
    val sort: String? = null,
    @Json(name = "price_from")
    var priceFrom: Double? = null,
    @Json(name = "price_to")
    var priceTo: Double? = null,
    @Json(name = "brand_ids")
    var ids: MutableList<Int> = mutableListOf(),
    @Json(name = "category_ids")
    var categoryIds: MutableList<Int> = mutableListOf(),
    @Json(name = "discounted_only")
    val discountedOnly: Boolean = false
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sort)
        // Nullable doubles are written as a presence flag followed by the value
        val priceFrom = this.priceFrom
        // A null price writes only the 0 flag and no double, so createFromParcel must not read a
        // double in that case; priceFrom = 12.5 writes 1 then 12.5.
        if (priceFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceFrom)
        }
        val priceTo = this.priceTo
        if (priceTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceTo)
        }
        // The count prefix tells createFromParcel how many ints to read; an empty list writes only
        // 0.
        parcel.writeInt(ids.size)
        ids.forEach { parcel.writeInt(it) }
        parcel.writeInt(categoryIds.size)
        categoryIds.forEach { parcel.writeInt(it) }
        parcel.writeInt(if (discountedOnly) 1 else 0)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterRequestModel> {
            override fun createFromParcel(parcel: Parcel): FilterRequestModel {
                val sort = parcel.readString()
                // The reads here follow the write order exactly; a leading 0 means no double
                // follows.
                val priceFrom = if (parcel.readInt() == 0) null else parcel.readDouble()
                val priceTo = if (parcel.readInt() == 0) null else parcel.readDouble()
                val idsSize = parcel.readInt()
                val ids = mutableListOf<Int>().apply {
                    repeat(idsSize) { add(parcel.readInt()) }
                }
                val categoryIdsSize = parcel.readInt()
                val categoryIds = mutableListOf<Int>().apply {
                    repeat(categoryIdsSize) { add(parcel.readInt()) }
                }
                // Any nonzero int reads as true, matching the 1 written for true.
                val discountedOnly = parcel.readInt() != 0

                return FilterRequestModel(
                    sort = sort,
                    priceFrom = priceFrom,
                    priceTo = priceTo,
                    ids = ids,
                    categoryIds = categoryIds,
                    discountedOnly = discountedOnly
                )
            }

            override fun newArray(size: Int): Array<FilterRequestModel?> = arrayOfNulls(size)
        }
    }

}
