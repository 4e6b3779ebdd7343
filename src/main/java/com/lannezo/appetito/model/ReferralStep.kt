package com.lannezo.appetito.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One step of how a referral works, in the order the list gives.
 */
@JsonClass(generateAdapter = true)
data class ReferralStep (
    @Json(name ="description") val description: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Must stay in step with createFromParcel, which ReferralBean.CREATOR calls for each step.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ReferralStep> {
        override fun createFromParcel(parcel: Parcel): ReferralStep {
            return ReferralStep(parcel.readString())
        }

        override fun newArray(size: Int): Array<ReferralStep?> {
            return arrayOfNulls(size)
        }
    }
}
