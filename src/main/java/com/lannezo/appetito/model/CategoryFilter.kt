/*
 * Describes one category filter that the Moshi adapter builds from JSON and that Android can pass
 * between components as a Parcel; writeToParcel and CREATOR must agree on the order of fields.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryFilter(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "default_name")
    val defaultName: String? = null,
    @Json(name = "name")
    val name: String? = null,
    var selected: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable id is written as a presence flag followed by the value
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(defaultName)
        out.writeString(name)
        // selected goes in as 1 or 0 and comes back as true for any non-zero int.
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryFilter> {
        override fun createFromParcel(parcel: Parcel): CategoryFilter {
            // Kotlin evaluates these arguments left to right, so they read in the same order
            // writeToParcel wrote; a null id reads just the flag 0, and id 5 reads the flag 1 then
            // 5.
            return CategoryFilter(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CategoryFilter?> {
            return arrayOfNulls(size)
        }

    }
}
