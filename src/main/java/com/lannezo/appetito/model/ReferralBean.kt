/*
 * Holds referral data decoded from JSON and lets it pass between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order. A 0/1
 * marker goes before the nullable Int and the list so that a null survives the trip. Each
 * ReferralStep is written and read back by ReferralStep's own parcel code.
 */
package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralBean (
    @Json(name ="code") val code: String?,
    @Json(name ="description") val description: String?,
    @Json(name ="image") val image: String?,
    @Json(name ="max_referrals") val maxReferrals: Int?,
    @Json(name ="quote") val quote: String?,
    @Json(name ="referral_steps") val referralSteps: List<ReferralStep>?,
    @Json(name ="share_text") val shareText: String?,
    @Json(name ="title") val title: String?,

) : Parcelable {
    /**
     * Returns 0 because no special objects are written, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order: code, description, image, marker and maxReferrals, quote, marker and list,
     * shareText, title. For example, maxReferrals 5 writes 1 and then 5, while null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
        dest.writeString(image)
        if(maxReferrals==null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(maxReferrals!!)
        }
        dest.writeString(quote)
        if(referralSteps==null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // The size goes before the items so the reader knows how many steps to rebuild; two
            // steps give 1, 2, step, step.
            dest.writeInt(referralSteps!!.size)
            for (i in referralSteps!!){
                i.writeToParcel(dest,flags)
            }
        }
        dest.writeString(shareText)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ReferralBean> {
        override fun createFromParcel(parcel: Parcel): ReferralBean {
            var code = parcel.readString()
            var description = parcel.readString()
            var image = parcel.readString()
            var maxRef : Int? = null
            // The reads mirror the write order exactly; any change to writeToParcel must be
            // repeated here, or every later field reads the wrong values.
            if(parcel.readInt()!=0){
                maxRef = parcel.readInt()
            }
            var quote = parcel.readString()
            var referralSteps : ArrayList<ReferralStep>? = null
            if(parcel.readInt()!=0){
                val size = parcel.readInt()
                referralSteps = ArrayList(size)
                for(i in 0 until size){
                    referralSteps.add(ReferralStep.CREATOR.createFromParcel(parcel))
                }
            }
            var share = parcel.readString()
            var title = parcel.readString()

            return ReferralBean(code,description,image,maxRef,quote,referralSteps,share,title)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<ReferralBean?> {
            return arrayOfNulls(size)
        }
    }
}
