/*
 * Wraps a single ticketing reference under the key "ticketing" for both Gson and Firestore, and
 * parcels it as one nullable string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserIntegrationIds (
    @SerializedName("ticketing") @get:PropertyName("ticketing") @set:PropertyName("ticketing")
    var ticketing: String? = null
): Parcelable{
    /**
     * Reads back the one string that writeToParcel writes, so a null ticketing value comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketing)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserIntegrationIds> {
        override fun createFromParcel(parcel: Parcel): UserIntegrationIds {
            return UserIntegrationIds(parcel)
        }

        override fun newArray(size: Int): Array<UserIntegrationIds?> {
            return arrayOfNulls(size)
        }
    }
}
