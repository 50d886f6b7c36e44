/*
 * Holds a storage bucket and key pair under the same JSON and Firestore names, and parcels both
 * values as nullable strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class MoodImage(@field:SerializedName("bucket")
@get:PropertyName("bucket")
@set:PropertyName("bucket")

var bucket: String? = null,
@field:SerializedName("key")
@get:PropertyName("key")
@set:PropertyName("key")

var key: String? = null,) : Parcelable {
    /**
     * Reads bucket and then key, in the order writeToParcel writes them. Reversing either side
     * would swap the two values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(),parcel.readString(),) {

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(this@MoodImage.bucket)

        dest.writeString(this@MoodImage.key)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoodImage> {
            override fun createFromParcel(parcel: Parcel) = MoodImage(parcel)
            override fun newArray(size: Int): Array<MoodImage?> = arrayOfNulls(size)
        }
    }
}
