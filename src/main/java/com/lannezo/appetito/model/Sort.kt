package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A sort option of the filter. value is what the product and search requests send as sort;
 * selected is screen state and defaults to false.
 */
@JsonClass(generateAdapter = true)
data class Sort(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "value")
    val value: String? = null,
    var selected: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString records null itself, so the strings need no flag.
        out.writeString(name)
        out.writeString(value)
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sort> {
        override fun createFromParcel(parcel: Parcel): Sort {
            // Fields are read in the order writeToParcel wrote them.
            return Sort(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Sort?> {
            return arrayOfNulls(size)
        }
    }
}
