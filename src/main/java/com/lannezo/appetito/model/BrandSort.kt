/*
 * A brand sort option that can be read from JSON and passed between Android components as a
 * Parcelable. The parcel holds, in order, the name, an id presence flag followed by the id when
 * present, and selected as 0 or 1.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
        generateAdapter = true,
)
public data class BrandSort(
    @Json(
            name = "name",
    )
    public val name: String? = null,
    @Json(
            name = "id",
    )
    public val id: Int? = null,
    public var selected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A leading 0/1 flag marks whether the id is present
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeInt(if (selected) 1 else 0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BrandSort> = object :
                Parcelable.Creator<BrandSort> {
            override fun createFromParcel(parcel: Parcel): BrandSort {
                // Kotlin evaluates these arguments in the order they are written, which matches
                // the order writeToParcel used. The id int is read only when the flag before it is
                // nonzero.
                return BrandSort(
                    name = parcel.readString(),
                    id = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    selected = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<BrandSort?> = arrayOfNulls(size)
        }
    }
}
