/*
 * Holds one video entry whose three nullable fields map to the same keys for both Firestore and
 * Gson, and makes it Parcelable. writeToParcel and the Parcel constructor must keep one field
 * order: a presence flag and value for timestamp, then type and videoContent. CREATOR rebuilds
 * entries through that constructor.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class LatestVideo(

    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    @SerializedName("timestamp")
    var timestamp: Int? = null,

    @get:PropertyName("type")
    @set:PropertyName("type")
    @SerializedName("type")
    var type: String? = null,

    @get:PropertyName("video_content")
    @set:PropertyName("video_content")
    @SerializedName("video_content")
    var videoContent: String? = null
) : Parcelable {
    /**
     * A 0 flag gives a null timestamp and reads no value; any other flag is followed by the Int,
     * as writeToParcel writes it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(if (timestamp == null) 0 else 1)
            timestamp?.let { writeInt(it) }
            writeString(type)
            writeString(videoContent)
        }
    }

    companion object CREATOR : Parcelable.Creator<LatestVideo> {
        override fun createFromParcel(parcel: Parcel): LatestVideo {
            return LatestVideo(parcel)
        }

        override fun newArray(size: Int): Array<LatestVideo?> {
            return arrayOfNulls(size)
        }
    }
}
