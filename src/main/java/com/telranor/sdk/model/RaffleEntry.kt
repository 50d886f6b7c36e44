/*
 * Holds a raffle entry count for an organisation and a raffle, named in snake_case for Firestore
 * and Gson and carried between Android components as a Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class RaffleEntry(
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("raffle_id")
    @set:PropertyName("raffle_id")
    @SerializedName("raffle_id")
    var raffleId: String? = null,

    @get:PropertyName("count")
    @set:PropertyName("count")
    @SerializedName("count")
    var count: Int? = 0)
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(raffleId)
        // The count goes last, as a 0 flag for null or a 1 flag followed by the value, which is
        // why createFromParcel reads both strings before this flag.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RaffleEntry> {
        override fun createFromParcel(parcel: Parcel) = RaffleEntry(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<RaffleEntry?> = arrayOfNulls(size)
    }
}
