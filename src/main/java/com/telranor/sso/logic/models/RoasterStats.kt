/*
 * Holds a label, a value and an integer icon (default 0), and turns them into an Android Parcel
 * and back.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

data class RoasterStats(
    val label: String,
    val value: String,
    val icon: Int = 0
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A null string in the parcel throws
     * here because of the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoasterStats> {
        override fun createFromParcel(parcel: Parcel): RoasterStats {
            return RoasterStats(parcel)
        }

        override fun newArray(size: Int): Array<RoasterStats?> {
            return arrayOfNulls(size)
        }
    }
}
