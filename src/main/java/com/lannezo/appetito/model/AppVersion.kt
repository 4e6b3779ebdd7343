/*
 * Carries version and force-update settings decoded from JSON, and travels between Android
 * components as a Parcelable through CREATOR, the private Parcel constructor and writeToParcel.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersion(
	@Json(name = "android") val android: String? = null,
	@Json(name = "force_update_message") val forceUpdateMessage: String? = null,
	@Json(name = "huawei_version") val huaweiVersion: String? = null,
	@Json(name = "ios") val ios: String? = null,
	@Json(name = "force_update_enabled") val forceUpdateEnabled: Boolean? = null,
	@Json(name = "force_update_title") val forceUpdateTitle: String? = null,
	@Json(name = "force_update_image") val forceUpdateImage: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AppVersion> = object : Parcelable.Creator<AppVersion> {
			override fun createFromParcel(parcel: Parcel) = AppVersion(parcel)
			override fun newArray(size: Int) = arrayOfNulls<AppVersion?>(size)
		}
	}

	/**
	 * Reads fields in the exact order writeToParcel writes them; the Boolean reads a presence int
	 * and, only when it is non-zero, a second int for its value.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString()
	)

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(android)
		parcel.writeString(forceUpdateMessage)
		parcel.writeString(huaweiVersion)
		parcel.writeString(ios)
		// Null is written as a single 0, false as 1 then 0, and true as 1 then 1.
		parcel.writeInt(forceUpdateEnabled?.let { 1 } ?: 0)
		forceUpdateEnabled?.also { parcel.writeInt(if (it) 1 else 0) }
		parcel.writeString(forceUpdateTitle)
		parcel.writeString(forceUpdateImage)
	}
}
