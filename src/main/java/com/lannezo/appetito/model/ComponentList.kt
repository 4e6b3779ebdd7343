/*
 * Holds one content item decoded from JSON by a Moshi-generated adapter, where every property is
 * nullable and defaults to null, so a missing key simply leaves its property null. The item can
 * travel between Android components as a Parcelable: writeToParcel writes each property in a fixed
 * order, and CREATOR reads them back positionally in that same order. Nullable Ints, the referral
 * and the two lists are each preceded by a 0/1 presence flag, and the lists also carry their size.
 * Nested model objects go through Java serialization, except referral, which uses its own
 * Parcelable code.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ComponentList(

        @Json(name = "brand")
        val brand: Brand? = null,

        @Json(name = "category")
        val category: Category? = null,

        @Json(name = "default_name")
        val defaultName: String? = null,

        @Json(name = "id")
        val id: Int? = null,

        @Json(name = "image")
        val image: String? = null,

        @Json(name = "list")
        val list: Product? = null,

        @Json(name = "name")
        val name: String? = null,

        @Json(name = "aida_text")
        val aidaText: String? = null,

        @Json(name = "background_color")
        val backgroundColor: String? = null,

        @Json(name = "text_color")
        val textColor: String? = null,

        @Json(name = "product")
        val product: Product? = null,

        @Json(name = "referral")
        val referral: ReferralBean? = null,

        @Json(name = "sub_category")
        val subCategory: SubCategory? = null,

        @Json(name = "list_id")
        val listId: Int? = null,

        @Json(name = "products")
        val products: List<Product>? = null,

        @Json(name = "sub_categories")
        val subCategories: List<SubCategory>? = null,

        @Json(name = "small_image")
        val smallImage: String? = null,

        @Json(name = "big_image")
        val bigImage: String? = null,

        @Json(name = "logo")
        val logo: String? = null,

        @Json(name = "action_text")
        val actionText: String? = null,

        @Json(name = "title")
        val title: String? = null,

        @Json(name = "promo")
        val promo: String? = null,

        @Json(name = "type")
        val type: Int? = null,

        @Json(name = "state_name")
        val stateName: String? = null,

        @Json(name = "time")
        val time: String? = null,

        @Json(name = "message")
        val message: String? = null

) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentList> = object : Parcelable.Creator<ComponentList> {
            override fun createFromParcel(source: Parcel): ComponentList {
                // Constructor arguments are read positionally, so their order must mirror
                // writeToParcel exactly; reordering or adding a property on only one side makes
                // every later read land on the wrong bytes.
                return ComponentList(
                        source.readSerializable() as Brand?,
                        source.readSerializable() as Category?,
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readSerializable() as Product?,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readSerializable() as Product?,
                        if (source.readInt() == 0) null else ReferralBean.CREATOR.createFromParcel(source),
                        source.readSerializable() as SubCategory?,
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt().let { size ->
                            ArrayList<Product?>(size).apply {
                                // The loop runs exactly as many times as the size just read. For
                                // example, the sequence 1, 2 followed by two serialized products
                                // reads the flag, then size 2, then two products; the sequence 1,
                                // 0 yields an empty list rather than null.
                                for (i in 0 until size) add(
                                        source.readSerializable() as Product?
                                )
                            }
                        } as List<Product>?,
                        if (source.readInt() == 0) null else source.readInt().let { size ->
                            ArrayList<SubCategory?>(size).apply {
                                for (i in 0 until size) add(
                                        source.readSerializable() as SubCategory?
                                )
                            }
                        } as List<SubCategory>?,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }

            // Gives Parcel a correctly sized, null-filled array when it reads arrays of this type.
            override fun newArray(size: Int): Array<ComponentList?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Zero means the parcel carries no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each write here must line up one-for-one with a read in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(brand)
        dest.writeSerializable(category)
        dest.writeString(defaultName)
        // A null id writes only the flag 0, so the reader skips the value read; id = 7 writes 1
        // and then 7.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(image)
        // this.list names the property explicitly.
        dest.writeSerializable(this.list)
        dest.writeString(name)
        dest.writeString(aidaText)
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
        dest.writeSerializable(product)
        // The referral's own writeToParcel writes its fields inline after flag 1, matching the
        // ReferralBean.CREATOR call on the read side.
        if (referral == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            referral.writeToParcel(dest, flags)
        }
        dest.writeSerializable(subCategory)
        if (listId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listId)
        }
        // Null writes a lone 0; otherwise the flag, the size and then each element are written, so
        // an empty list round-trips as empty rather than becoming null.
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            products.forEach { dest.writeSerializable(it) }
        }
        if (subCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subCategories.size)
            subCategories.forEach { dest.writeSerializable(it) }
        }
        dest.writeString(smallImage)
        dest.writeString(bigImage)
        dest.writeString(logo)
        dest.writeString(actionText)
        dest.writeString(title)
        dest.writeString(promo)
        // type uses the same flag-then-value scheme as id and listId.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        // These final three strings must stay last to match the last three readString calls.
        dest.writeString(stateName)
        dest.writeString(time)
        dest.writeString(message)
    }

}
