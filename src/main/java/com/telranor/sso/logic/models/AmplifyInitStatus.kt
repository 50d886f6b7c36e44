/*
 * Carries an initialization flag and an optional error, and moves both through a Parcel.
 * writeToParcel and the private constructor must handle the two values in the same order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

data class AmplifyInitStatus(
    var isInitialized: Boolean = false,
    var initializedError: Throwable? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AmplifyInitStatus> {
        override fun createFromParcel(parcel: Parcel): AmplifyInitStatus {
            return AmplifyInitStatus(parcel)
        }

        override fun newArray(size: Int): Array<AmplifyInitStatus?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The Boolean travels as an Int (1 or 0), so any nonzero value reads back as true. The error
     * uses Java serialization, which every Throwable supports, and a null error reads back as
     * null.
     */
    private constructor(parcel: Parcel) : this(
        isInitialized = parcel.readInt()!=0,
        initializedError = parcel.readSerializable() as Throwable?,
    )

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(isInitialized) 1 else 0)
        dest.writeSerializable(initializedError)
    }
}
