package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A price range offered by the filter. selected is screen state and defaults to false.
 */
@JsonClass(generateAdapter = true)
data class PriceRange(
    @Json(name = "name")
    val name: String? = null,
    var selected: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Stored as an int. Reading treats any nonzero value as true.
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceRange> {
        override fun createFromParcel(parcel: Parcel): PriceRange {
            // Fields are read in the order writeToParcel wrote them.
            return PriceRange(
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PriceRange?> {
            return arrayOfNulls(size)
        }
    }
}
