/*
 * Carries a username and an org id, keyed "username" and "org_id" for both Gson and Firestore, and
 * parcels the two strings in a fixed order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Username(
    @SerializedName("username")
    @get:PropertyName("username") @set:PropertyName("username")
    var username: String? = null,
    @SerializedName("org_id")
    @get:PropertyName("org_id") @set:PropertyName("org_id")
    var orgId: String? = null): Parcelable {
    /**
     * Reads username first and orgId second, matching the write order in writeToParcel; swapping
     * either side would swap the two values. Null strings survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(orgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Username> {
        override fun createFromParcel(parcel: Parcel): Username {
            return Username(parcel)
        }

        override fun newArray(size: Int): Array<Username?> {
            return arrayOfNulls(size)
        }
    }
}
