/*
 * Holds an image reference as bucket, key and url strings, which Gson and Firestore both map under
 * the same property names, and lets Android pass it between components as a Parcel. writeToParcel
 * writes the three strings in a fixed order, and createFromParcel reads them back by position in
 * that same order, so reordering either side would swap fields.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class GameImage(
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order bucket, key, url must match the constructor argument order in
        // createFromParcel; a null string written here reads back as null.
        dest.writeString(this.bucket)
        dest.writeString(this.key)
        dest.writeString(this.url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameImage> {
        override fun createFromParcel(source: Parcel) = source.run {
            GameImage(
                this.readString(),
                this.readString(),
                this.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GameImage>(size)
    }
}
