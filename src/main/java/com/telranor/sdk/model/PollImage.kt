/*
 * Describes an image by its bucket, key and url strings, which Firestore or Gson read by those
 * same keys. It can be passed between Android components as a Parcelable, with writeToParcel and
 * createFromParcel handling the three strings in one fixed order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PollImage(
    @get:PropertyName("bucket") @set:PropertyName("bucket")
    @SerializedName("bucket")
    var bucket: String? = null,
    @get:PropertyName("key") @set:PropertyName("key")
    @SerializedName("key")
    var key: String? = null,
    @get:PropertyName("url") @set:PropertyName("url")
    @SerializedName("url")
    var url: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The strings are written without presence flags because writeString carries null itself; Poll
     * writes its own flag before calling this.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(key)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<PollImage> {
        /**
         * Reads bucket, key and url in the order writeToParcel wrote them; changing either order
         * would swap the values.
         */
        override fun createFromParcel(source: Parcel): PollImage {
            return PollImage(
                bucket = source.readString(),
                key = source.readString(),
                url = source.readString()
            )
        }

        override fun newArray(size: Int): Array<PollImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Poll reads its mainImage through this field whenever the image's presence flag is
         * nonzero.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PollImage> = Creator()
    }
}
