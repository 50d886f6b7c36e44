/*
 * Holds the organization id and email used as input for a code refresh, named alike for Gson and
 * Firestore. It travels between Android components as two nullable strings in a Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserBusinessRefreshCodeInput(
    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId:String? = null,

    @SerializedName("email")
    @get:PropertyName("email")
    @set:PropertyName("email")
    var email:String? = null
): Parcelable {

    /**
     * Order is orgId then email, and createFromParcel reads back in that same order; swapping
     * either side silently exchanges the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<UserBusinessRefreshCodeInput> {
        override fun createFromParcel(parcel: Parcel): UserBusinessRefreshCodeInput {
            return UserBusinessRefreshCodeInput(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserBusinessRefreshCodeInput?> {
            return arrayOfNulls(size)
        }
    }
}
