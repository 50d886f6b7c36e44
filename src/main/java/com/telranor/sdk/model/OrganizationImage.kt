/*
 * Holds the bucket, key and url of an image as optional strings mapped from keys of the same
 * names, and passes them through a Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class OrganizationImage(
    @SerializedName("bucket")
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    var bucket: String? = null,
    @SerializedName("key")
    @get:PropertyName("key")
    @set:PropertyName("key")
    var key: String? = null,
    @SerializedName("url")
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String? = null
) : Parcelable {
    /**
     * Strings are written in the order bucket, key, url, with null encoded by Parcel itself;
     * createFromParcel reads them by position, so reordering one side without the other swaps the
     * values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bucket)
        writeString(key)
        writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrganizationImage> {
        override fun createFromParcel(parcel: Parcel) = OrganizationImage(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrganizationImage>(size)
    }
}
