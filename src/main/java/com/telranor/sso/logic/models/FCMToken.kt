/*
 * Holds a token string and a logged-in flag as a Parcelable. The flag is written as an int, 1 for
 * true and 0 for false, and any nonzero int reads back as true. The token is read with !! because
 * the property cannot hold null.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

data class FCMToken(var token: String, var isLogged: Boolean = false) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeInt(if (isLogged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FCMToken> {
            override fun createFromParcel(parcel: Parcel): FCMToken {
                return FCMToken(parcel)
            }

            override fun newArray(size: Int): Array<FCMToken?> {
                return arrayOfNulls(size)
            }
        }
    }
}
