/*
 * Holds a bucket and key pair that uses the same field names for Firestore and Gson, and can be
 * passed through an Android Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class EventCustomLogo(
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
     * Writes bucket then key, and createFromParcel reads them back in that same order, so the two
     * methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(key)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventCustomLogo> {
            override fun createFromParcel(parcel: Parcel) = EventCustomLogo(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<EventCustomLogo?> = arrayOfNulls(size)
        }
    }
}
