/*
 * Describes a thumbnail by bucket, key and URL, mapped under the same names for Firestore and
 * Gson, and parcelled as three strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class VideoThumbnail(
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

    /**
     * Reads bucket, key and url in the same order writeToParcel writes them. Changing only one of
     * the two orders would swap field values silently instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucket)
        parcel.writeString(key)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static CREATOR field that Kotlin generates from its
     * name.
     */
    companion object CREATOR : Parcelable.Creator<VideoThumbnail> {
        override fun createFromParcel(parcel: Parcel): VideoThumbnail {
            return VideoThumbnail(parcel)
        }

        override fun newArray(size: Int): Array<VideoThumbnail?> {
            return arrayOfNulls(size)
        }
    }
}
