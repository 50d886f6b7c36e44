/*
 * Carries one Event as a Parcelable. writeToParcel writes the event and the parcel constructor
 * reads it back. The event property is non-null, so the read uses !!, and a null read throws
 * NullPointerException.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Event

data class EventPhotoUploaded(var event: Event) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(EventPhotoUploaded::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(event, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventPhotoUploaded> {
            override fun createFromParcel(parcel: Parcel): EventPhotoUploaded {
                return EventPhotoUploaded(parcel)
            }

            // Gives an array of nulls for Android to fill when it unparcels several objects at
            // once.
            override fun newArray(size: Int): Array<EventPhotoUploaded?> {
                return arrayOfNulls(size)
            }
        }
    }
}
