/*
 * Holds a bucket and key pair for an image, mapped to lowercase keys for Firestore and Gson, and
 * passes it through a Parcel as two strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * An [EventLocationImage] object.
 *
 */
data class EventLocationImage(
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    @SerializedName("bucket")
    var bucket: String? = null,
    @get:PropertyName("key")
    @set:PropertyName("key")
    @SerializedName("key")
    var key: String? = null): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Bucket goes first and key second; createFromParcel reads them back in that order, and
        // either may be null.
        dest.writeString(bucket)
        dest.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventLocationImage> {
        override fun createFromParcel(parcel: Parcel): EventLocationImage {
            return EventLocationImage(
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Required by Parcelable.Creator to build typed arrays; every element starts out null.
         */
        override fun newArray(size: Int): Array<EventLocationImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventLocationImage> = Creator()
    }
}
