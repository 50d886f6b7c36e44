/*
 * Carries the org_id and reward_id pair, mapped for Gson and Firestore, and passes it through a
 * Parcel as two strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class RedeemPostData(
    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("reward_id")
    @get:PropertyName("reward_id")
    @set:PropertyName("reward_id")
    var rewardId: String? = null
) : Parcelable {

    /**
     * Reads orgId and then rewardId, the same order in which writeToParcel writes them. Swapping
     * either side would silently exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
        dest.writeString(rewardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedeemPostData> {
        override fun createFromParcel(parcel: Parcel): RedeemPostData {
            return RedeemPostData(parcel)
        }

        override fun newArray(size: Int): Array<RedeemPostData?> {
            return arrayOfNulls(size)
        }
    }

}
