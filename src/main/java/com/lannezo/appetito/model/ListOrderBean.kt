/*
 * Carries one page of orders from a paged JSON response and lets it pass between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order with the same encoding, or every later field is misread.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListOrderBean(
	@Json(name = "current_page")
	val currentPage: Int? = null,

	@Json(name = "data")
 	val data: List<OrderBean>? = null,

	@Json(name = "first_page_url")
	val firstPageUrl: String? = null,

	@Json(name = "next_page_url")
	val nextPageUrl: String? = null,

	@Json(name = "total")
	val total: Int? = null,

	@Json(name = "last_page")
	val last_page: Int? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A nullable Int is stored as a 0 flag for null, or as a 1 flag followed by the value, so
		// currentPage = 3 writes 1 then 3.
		currentPage.let {if (it == null) parcel.writeInt(0)
			else { parcel.writeInt(1); parcel.writeInt(it) } }

		data.let {if (it == null) parcel.writeInt(0)
			else { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { item ->
				parcel.writeSerializable(item)} } }

		// writeString accepts null, so the URLs need no flag.
		parcel.writeString(firstPageUrl)

		parcel.writeString(nextPageUrl)

		total.let {if (it == null) parcel.writeInt(0)
			else { parcel.writeInt(1); parcel.writeInt(it) } }

		last_page.let {if (it == null) parcel.writeInt(0)
			else { parcel.writeInt(1); parcel.writeInt(it) } }
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR because Android looks up a Parcelable's creator by that field name.
	 */
	companion object CREATOR : Parcelable.Creator<ListOrderBean> {
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel): ListOrderBean {
			val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
			// The list is written as a size followed by that many serialized items
			val data = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				val list = ArrayList<Any?>(size)
				for (i in 0 until size) {
					list.add(parcel.readSerializable())
				}
				// The cast is unchecked, so the element types are not verified here.
				list as List<OrderBean>?
			}
			val firstPageUrl = parcel.readString()
			val nextPageUrl = parcel.readString()
			val total = if (parcel.readInt() == 0) null else parcel.readInt()
			val lastPage = if (parcel.readInt() == 0) null else parcel.readInt()
			return ListOrderBean(currentPage, data, firstPageUrl, nextPageUrl, total, lastPage)
		}

		override fun newArray(size: Int): Array<ListOrderBean?> {
			return arrayOfNulls(size)
		}
	}

}
