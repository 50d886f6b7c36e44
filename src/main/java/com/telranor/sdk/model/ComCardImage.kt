/*
 * Pairs a bucket name with an object key for a card image, mapped to the same keys for Firestore
 * and Gson, and parcels both as nullable strings in declaration order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ComCardImage(
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    @SerializedName("bucket")
    var bucket: String? = null,

    @get:PropertyName("key")
    @set:PropertyName("key")
    @SerializedName("key")
    var key: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucket)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ComCardImage> {
        override fun createFromParcel(parcel: Parcel): ComCardImage {
            // Kotlin evaluates arguments left to right, so the first string read becomes bucket,
            // matching the write order.
            return ComCardImage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ComCardImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComCardImage> = Creator()
    }
}
