/*
 * Holds an order awaiting a rating: its creation time, its id, its star entries and a `fromHome`
 * flag. Moshi maps the first three from snake_case keys. `writeToParcel` and `CREATOR` pack and
 * unpack the same four values, so the two must keep the same order of reads and writes.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When `"from_home"` is absent from the JSON, Moshi falls back to the `false` default.
 */
@JsonClass(generateAdapter = true)
data class OrderToBeRated(
        @Json(name = "order_created_at") val orderCreatedAt: String?,
        @Json(name = "from_home") var fromHome: Boolean = false,
        @Json(name = "order_id") val orderId: Int?,
        @Json(name = "rating_stars") val ratingStars: List<RatingStar>?
) : Parcelable {

        /**
         * Writes, in order: the string, `fromHome` as 1 or 0, and then the nullable id and list,
         * each preceded by a 0/1 presence flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(orderCreatedAt)
                parcel.writeInt(if (fromHome) 1 else 0)
                // For example, a null id with two stars writes 0, then 1, 2 and the two stars' own
                // data.
                if (orderId == null) parcel.writeInt(0)
                else {
                        parcel.writeInt(1)
                        parcel.writeInt(orderId)
                }
                if (ratingStars == null) parcel.writeInt(0)
                else {
                        parcel.writeInt(1)
                        parcel.writeInt(ratingStars.size)
                        ratingStars.forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }
        }

        override fun describeContents(): Int = 0

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OrderToBeRated> {
                        override fun createFromParcel(parcel: Parcel): OrderToBeRated {
                                val created = parcel.readString()
                                val home = parcel.readInt() != 0
                                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                                // The list is rebuilt by reading its size and then one
                                // `RatingStar` per slot from the same parcel, mirroring the
                                // `forEach` in `writeToParcel`.
                                val stars = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                                        RatingStar.CREATOR.createFromParcel(parcel)
                                }
                                return OrderToBeRated(created, home, id, stars)
                        }

                        // `newArray` returns an array of the requested size with every slot null,
                        // for the platform to fill.
                        override fun newArray(size: Int): Array<OrderToBeRated?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
