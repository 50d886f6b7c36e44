/*
 * Wraps one video URL string for Firestore and Gson mapping and parcels it as a single string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class VideoUrl(
    @get:PropertyName("url")
    @set:PropertyName("url")
    @SerializedName("url")
    var url: String? = null
) : Parcelable {

    /**
     * This single readString must match the single writeString below, and a null url is written
     * and read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoUrl> {
        override fun createFromParcel(parcel: Parcel): VideoUrl {
            return VideoUrl(parcel)
        }

        override fun newArray(size: Int): Array<VideoUrl?> {
            return arrayOfNulls(size)
        }
    }
}
