/*
 * Carries one raffle entry, an org id and an integer timestamp, between Firestore documents, Gson
 * JSON and Android Parcels, with each format using the keys org_id and timestamp.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class UserRaffleEntry(
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    @SerializedName("timestamp")
    var timestamp: Int? = 0
):Parcelable  {
    /**
     * Reads in the same order writeToParcel writes: first the string, then a presence flag. The
     * int follows only when the flag is nonzero, so [1, 5] gives 5 and [0] gives null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        timestamp?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRaffleEntry> {
        override fun createFromParcel(parcel: Parcel): UserRaffleEntry {
            return UserRaffleEntry(parcel)
        }

        override fun newArray(size: Int): Array<UserRaffleEntry?> {
            return arrayOfNulls(size)
        }
    }
}
