/*
 * Describes one email of a user: its state text, address, identity id and an optional primary
 * marker, with Firestore and Gson keys spelled the same as the properties. The three strings are
 * parceled in declaration order, followed by the primary marker as a flag and a 0/1 value, and
 * reading mirrors that order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserEmailItem(
    @get:PropertyName("state")
    @set:PropertyName("state")
    @SerializedName("state")
    var state: String? = null,

    @get:PropertyName("email")
    @set:PropertyName("email")
    @SerializedName("email")
    var email: String? = null,

    @get:PropertyName("identityId")
    @set:PropertyName("identityId")
    @SerializedName("identityId")
    var identityId: String? = null,

    @get:PropertyName("isPrimary")
    @set:PropertyName("isPrimary")
    @SerializedName("isPrimary")
    var isPrimary: Boolean? = null
) : Parcelable {
    // Nullable boolean: presence flag, then the value as 0/1
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so absent strings round-trip as null without a separate flag.
        parcel.writeString(state)
        parcel.writeString(email)
        parcel.writeString(identityId)
        // A null isPrimary writes only 0 and returns; otherwise two ints follow, so true gives 1,
        // 1 and false gives 1, 0.
        val isPrimary = isPrimary
        if (isPrimary == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (isPrimary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserEmailItem> {
        override fun createFromParcel(parcel: Parcel): UserEmailItem {
            return UserEmailItem(parcel)
        }

        override fun newArray(size: Int): Array<UserEmailItem?> {
            return arrayOfNulls(size)
        }
    }
}
