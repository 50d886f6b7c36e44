/*
 * Points at stored post content by a bucket and key pair. Both are nullable strings mapped to keys
 * of the same name for Firestore and Gson.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class NewsPostContent(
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
     * Bucket is written before key. createFromParcel relies on Kotlin's left-to-right argument
     * evaluation to read them back into the same positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsPostContent> {
        override fun createFromParcel(parcel: Parcel): NewsPostContent {
            return NewsPostContent(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NewsPostContent?> {
            return arrayOfNulls(size)
        }
    }
}
