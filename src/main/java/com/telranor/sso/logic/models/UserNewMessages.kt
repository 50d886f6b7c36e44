/*
 * Holds a count of new messages and a last-read time value, and parcels them as an Int then a
 * Long. createFromParcel passes readInt before readLong as constructor arguments, which Kotlin
 * evaluates left to right, so the read order matches the write order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

data class UserNewMessages(var newMessagesCount: Int = 0, var lastTimeReadMessages: Long = 0L): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(newMessagesCount)
        parcel.writeLong(lastTimeReadMessages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<UserNewMessages> {
        override fun createFromParcel(parcel: Parcel) = UserNewMessages(parcel.readInt(), parcel.readLong())
        override fun newArray(size: Int): Array<UserNewMessages?> {
            return arrayOfNulls(size)
        }
    }
}
