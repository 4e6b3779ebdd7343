/*
 * Holds one answer option for a rating question, which can be read from JSON and passed between
 * Android components as a Parcelable. selected is mutable and defaults to false, so it can be
 * toggled after parsing.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(

		@Json(name="answer")
	val answer: String?,

		@Json(name="id")
	val id: Int?,

		@Json(name="rating_question_id")
	val ratingQuestionId: Int?,
		@Json(name="selected")
		var selected: Boolean = false

) : Parcelable {
	companion object{
		@JvmField
		val CREATOR = object : Parcelable.Creator<Answer> {
			override fun createFromParcel(parcel: Parcel): Answer {
				// Reads fields in the same order writeToParcel writes them. For each nullable Int,
				// a nonzero flag means the value follows, while 0 gives null without reading
				// further.
				return Answer(
						parcel.readString(),
						parcel.readInt().takeIf{it != 0}?.let { parcel.readInt() },
						parcel.readInt().takeIf{it != 0}?.let { parcel.readInt() },
						parcel.readInt() != 0)
			}
			override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(answer)
		// A null id is written as 0; otherwise 1 is written, followed by the id itself.
             id?.let {
			 parcel.writeInt(1)
			 parcel.writeInt(it)
		 }?: parcel.writeInt(0)
		ratingQuestionId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		}?: parcel.writeInt(0)
		parcel.writeInt(if (selected) {1} else{0})
	}
}
