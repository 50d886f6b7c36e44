/*
 * Describes one settings entry as an icon Int and two strings, parcelled in the order icon, title,
 * info.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

data class UserSetting(var icon: Int = 0, var title: String, var info: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<UserSetting> {
        /**
         * The !! throws a NullPointerException if a string read back is null, since title and info
         * are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = UserSetting(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<UserSetting?> {
            return arrayOfNulls(size)
        }
    }
}
