/*
 * Wraps a list of Sport read from the "Items" key. It parcels the list as a 1/0 presence flag,
 * then the size, then each Sport in its own parcel form, so a null list and an empty list stay
 * distinct.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Data class to map list of Sports
 */
data class SportList (
        @get:PropertyName(value = "Items")
        @set:PropertyName(value = "Items")
        @SerializedName(value = "Items")
        var items: List<Sport>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SportList> {
        override fun createFromParcel(parcel: Parcel): SportList {
            // Each Sport.createFromParcel call consumes exactly the four values
            // Sport.writeToParcel produced. That keeps the stream aligned for the next item.
            return SportList(if(parcel.readInt() == 0) null else List(parcel.readInt()) { Sport.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<SportList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        items?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (sport in it) {
                sport.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }
}
