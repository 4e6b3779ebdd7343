/*
 * Holds a reason option with an optional id and name plus a selection flag. It is mapped from JSON
 * and passed between Android components as a Parcelable, and only id and name carry JSON name
 * annotations.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReasonBean(
        @Json(name = "id")
        val id: Int? = null,

        @Json(name = "name")
        val name: String? = null,

        var selected: Boolean = false
) : Parcelable {

        // The id is stored as a presence flag followed by the value
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
        )

        /**
         * Writes fields in the order the Parcel constructor reads them: the id flag and value,
         * then the name, then selected as 1 or 0. Changing one side without the other would
         * misread the Parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(id)
                }
                parcel.writeString(name)
                parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android uses this CREATOR to rebuild instances from a Parcel and to allocate typed
         * arrays.
         */
        companion object CREATOR : Parcelable.Creator<ReasonBean> {
                override fun createFromParcel(parcel: Parcel): ReasonBean {
                        return ReasonBean(parcel)
                }

                override fun newArray(size: Int): Array<ReasonBean?> {
                        return arrayOfNulls(size)
                }
        }

}
