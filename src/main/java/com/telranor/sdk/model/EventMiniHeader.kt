/*
 * Stores a bucket and a key under lowercase names for Firestore and Gson and round-trips both
 * through a Parcel as two strings; the layout matches EventLocationImage, but the two types are
 * separate.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * An [EventMiniHeader] object.
 *
 */
data class EventMiniHeader(
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    @SerializedName("bucket")
    var bucket: String? = null,
    @get:PropertyName("key")
    @set:PropertyName("key")
    @SerializedName("key")
    var key: String? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the two readString calls in createFromParcel; nulls pass through
        // writeString unchanged.
        dest.writeString(bucket)
        dest.writeString(key)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventMiniHeader> {
        override fun createFromParcel(parcel: Parcel): EventMiniHeader {
            return EventMiniHeader(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<EventMiniHeader?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventMiniHeader> = Creator()
    }
}
