/*
 * Wraps a User so it can be parcelled. The user is written as a nested Parcelable and read back
 * with the companion's class loader, and a null read throws at the !! assertion.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

import com.telranor.sdk.model.User

data class OnUserUpdate(var user: User) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(user, flags)
    }

    companion object CREATOR : Parcelable.Creator<OnUserUpdate> {
        override fun createFromParcel(parcel: Parcel) = OnUserUpdate(parcel.readParcelable(this.javaClass.classLoader)!!)
        override fun newArray(size: Int): Array<OnUserUpdate?> = arrayOfNulls(size)
    }
}
