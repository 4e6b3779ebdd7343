/*
 * Describes a star rating option with an id, a name, a question list, a star value and a selection
 * flag, readable from JSON and passable between Android components as a Parcelable. The Parcel is
 * read back in sequence with no keys, so writeToParcel and the Parcel constructor must keep the
 * same field order. Each nullable value is preceded by a 0 or 1 presence flag.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingStar(
        @Json(name = "id")
        val id: Int?,

        @Json(name = "name")
        val name: String?,

        @Json(name = "questions")
        val questions: List<Question>?,

        @Json(name = "star")
        val star: Int?,

        @Json(name = "selected")
        var selected: Boolean = false
) : Parcelable {

        // Nullable values are stored as a presence flag followed by the value
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                        // The count written before the list sizes the ArrayList and bounds the
                        // loop, and each element is rebuilt by Question's own CREATOR.
                        val size = parcel.readInt()
                        val list = ArrayList<Question>(size)
                        for (i in 0 until size) {
                                list.add(Question.CREATOR.createFromParcel(parcel))
                        }
                        list
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // An id of 7 writes 1 and then 7. A null id writes only 0, which the constructor
                // turns back into null without reading a second int.
                if (id == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(id)
                }
                parcel.writeString(name)
                if (questions == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The size goes first so the reader knows how many inline questions
                        // follow, in list order.
                        parcel.writeInt(questions.size)
                        for (question in questions) {
                                question.writeToParcel(parcel, flags)
                        }
                }
                if (star == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(star)
                }
                // selected is written last as 1 or 0, with no presence flag because it cannot be
                // null.
                parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android finds this companion through the CREATOR name and uses it to rebuild instances
         * and allocate arrays.
         */
        companion object CREATOR : Parcelable.Creator<RatingStar> {
                override fun createFromParcel(parcel: Parcel): RatingStar {
                        return RatingStar(parcel)
                }

                override fun newArray(size: Int): Array<RatingStar?> {
                        return arrayOfNulls(size)
                }
        }
}
