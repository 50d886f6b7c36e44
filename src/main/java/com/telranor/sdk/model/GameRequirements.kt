/*
 * A plain data holder for five optional yes/no flags, each tied to a same-named key for Firestore
 * and Gson and sent between Android components through a Parcel. Null means the flag is absent,
 * which is why every flag needs more than a single int in the Parcel. writeToParcel and
 * Creator.createFromParcel must handle the flags in the same order: address, birthday, checkedIn,
 * email, notifications.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class GameRequirements(
    @get:PropertyName("address") @set:PropertyName("address") @SerializedName("address") var address: Boolean? = null,
    @get:PropertyName("birthday") @set:PropertyName("birthday") @SerializedName("birthday") var birthday: Boolean? = null,
    @get:PropertyName("checkedIn") @set:PropertyName("checkedIn") @SerializedName("checkedIn") var checkedIn: Boolean? = null,
    @get:PropertyName("email") @set:PropertyName("email") @SerializedName("email") var email: Boolean? = null,
    @get:PropertyName("notifications") @set:PropertyName("notifications") @SerializedName("notifications") var notifications: Boolean? = null
) : Parcelable {
    // Each nullable flag is written as a presence marker followed by its value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: address = false writes 1 then 0, and address = null writes only 0, so each flag
        // takes one or two ints.
        if (address == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (address == true) 1 else 0) }
        if (birthday == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (birthday == true) 1 else 0) }
        if (checkedIn == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (checkedIn == true) 1 else 0) }
        if (email == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (email == true) 1 else 0) }
        if (notifications == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (notifications == true) 1 else 0) }
    }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<GameRequirements> {
        /**
         * Reads in constructor-argument order, which matches the write order. The first int of
         * each pair decides whether a second is read, so a reordered or dropped field shifts every
         * later read.
         */
        override fun createFromParcel(parcel: Parcel) = GameRequirements(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<GameRequirements>(size)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<GameRequirements> = Creator() }
}
