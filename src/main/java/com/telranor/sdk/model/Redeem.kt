/*
 * Describes one redemption record, with its keys mapped for Gson and Firestore.
 * IgnoreExtraProperties lets Firestore skip document fields that have no matching property. Parcel
 * support writes the fields in declaration order and nests the reward through Reward's own
 * Parcelable methods. A change to either class's layout therefore means updating both its writer
 * and its reader.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class Redeem(
    @SerializedName("email")
    @get:PropertyName("email")
    @set:PropertyName("email")
    var email: String? = null,
    @SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,
    @SerializedName("identityId")
    @get:PropertyName("identityId")
    @set:PropertyName("identityId")
    var identityId: String? = null,
    @SerializedName("reward")
    @get:PropertyName("reward")
    @set:PropertyName("reward")
    var reward: Reward? = null,
    @SerializedName("status")
    @get:PropertyName("status")
    @set:PropertyName("status")
    var status: String? = null,
    @SerializedName("update_time")
    @get:PropertyName("update_time")
    @set:PropertyName("update_time")
    var updateTime: Int? = null,
    @SerializedName("code")
    @get:PropertyName("code")
    @set:PropertyName("code")
    var code: String? = null,
    @SerializedName("tab")
    @get:PropertyName("tab")
    @set:PropertyName("tab")
    var tab: String? = null
) : Parcelable {

    /**
     * Argument order mirrors writeToParcel. Each nullable non-string field comes after a 0/1 flag,
     * and the reward's fields are read in place from the same parcel, between identityId and
     * status.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(id)
        dest.writeString(identityId)
        // The flag lets the reader skip Reward.CREATOR for a null reward. Writing the reward
        // without the flag would shift every later read.
        if (reward == null) dest.writeInt(0) else {
            dest.writeInt(1)
            reward!!.writeToParcel(dest, flags)
        }
        dest.writeString(status)
        // updateTime uses the same flag scheme: 42 writes 1 then 42, and null writes only 0.
        if (updateTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(updateTime!!)
        }
        dest.writeString(code)
        dest.writeString(tab)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Redeem> {
        override fun createFromParcel(parcel: Parcel): Redeem {
            return Redeem(parcel)
        }

        override fun newArray(size: Int): Array<Redeem?> {
            return arrayOfNulls(size)
        }
    }
}
