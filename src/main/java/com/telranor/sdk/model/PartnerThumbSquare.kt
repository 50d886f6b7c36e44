/*
 * Holds nullable bucket, key and url strings, named identically for Firestore and Gson, and copies
 * them through an Android Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PartnerThumbSquare(
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    @SerializedName("bucket")
    var bucket: String? = null,

    @get:PropertyName("key")
    @set:PropertyName("key")
    @SerializedName("key")
    var key: String? = null,

    @get:PropertyName("url")
    @set:PropertyName("url")
    @SerializedName("url")
    var url: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(key)
        dest.writeString(url)
    }

    /**
     * Zero means the parcel carries no file descriptors, only the three strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerThumbSquare> {
        override fun createFromParcel(parcel: Parcel): PartnerThumbSquare {
            // The arguments are positional, so the read sequence must match both the constructor
            // order (bucket, key, url) and the write order in writeToParcel.
            return PartnerThumbSquare(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PartnerThumbSquare?> {
            return arrayOfNulls(size)
        }
    }
}
