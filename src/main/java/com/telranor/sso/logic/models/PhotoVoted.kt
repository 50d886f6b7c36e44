/*
 * Wraps an Asset so it can be parcelled. The asset is written as a nested Parcelable and read back
 * with the companion's class loader, and a null read throws at the !! assertion.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

import com.telranor.sdk.model.Asset

data class PhotoVoted(
    var asset: Asset,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(asset, flags)
    }

    companion object CREATOR : Parcelable.Creator<PhotoVoted> {
        override fun createFromParcel(parcel: Parcel) = PhotoVoted(parcel.readParcelable(this.javaClass.classLoader)!!)
        override fun newArray(size: Int): Array<PhotoVoted?> = arrayOfNulls(size)
    }
}
