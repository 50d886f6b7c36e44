/*
 * Carries an icon resource id, a text and an animation flag between Android components by writing
 * them into a Parcel and reading them back in the same order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

data class RewardHelp (
    val resourceIcon: Int,
    val resourceString: String,
    val isAnimation: Boolean = true
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resourceIcon)
        parcel.writeString(resourceString)
        parcel.writeInt(if (isAnimation) 1 else 0) // Converted Boolean to Int
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardHelp> {
        override fun createFromParcel(parcel: Parcel): RewardHelp {
            // The arguments follow the write order: an int id, a string, then a 1/0 flag. The
            // string read is asserted non-null because the property cannot hold null.
            return RewardHelp(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0 // Converted Int back to Boolean
            )
        }

        override fun newArray(size: Int): Array<RewardHelp?> {
            return arrayOfNulls(size)
        }
    }
}
