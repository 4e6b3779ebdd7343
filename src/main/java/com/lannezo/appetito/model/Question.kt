package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A rating question with its answers. Both fields are nullable without defaults, so a missing key
 * leaves them null.
 */
@JsonClass(generateAdapter = true)
data class Question(

		@Json(name="question")
	val question: String?,

		@Json(name="answers")
	val answers: List<Answer>?

) : Parcelable {
	companion object{
		@JvmField
		val CREATOR = object : Parcelable.Creator<Question> {
			override fun createFromParcel(parcel: Parcel): Question {
				// Reads follow writeToParcel's order: the question, then the answers flag, size
				// and each answer.
				return Question(
						parcel.readString(),
						if (parcel.readInt() == 0) null else List(parcel.readInt()) {
							Answer.CREATOR.createFromParcel(parcel)
						})
			}
			override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(question)
		// A null list is written as 0; otherwise 1, the size, then each answer.
		answers?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { answer -> answer.writeToParcel(parcel, flags) }
		} ?: parcel.writeInt(0)
	}
}
