/*
 * Carries a bucket and key pair, named the same for Firestore and Gson, and flattens it into an
 * Android Parcel and back.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class EventHeader(
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    @SerializedName("bucket")
    var bucket: String? = null,

    @get:PropertyName("key")
    @set:PropertyName("key")
    @SerializedName("key")
    var key: String? = null
) : Parcelable {
    /**
     * The write order here must match the reads in createFromParcel, and a null string is written
     * as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(key)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventHeader> {
            override fun createFromParcel(parcel: Parcel) = EventHeader(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<EventHeader?> = arrayOfNulls(size)
        }
    }
}
