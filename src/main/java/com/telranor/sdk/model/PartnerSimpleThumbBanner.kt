/*
 * Holds the bucket, key and url strings of a banner image. PartnerSimple uses this class for both
 * thumbBanner and bettingBanner, and parcels each inline within its own parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PartnerSimpleThumbBanner(
    @SerializedName("bucket")
    @set:PropertyName("bucket") @get:PropertyName("bucket") var bucket: String? = null,

    @SerializedName("key")
    @set:PropertyName("key") @get:PropertyName("key") var key: String? = null,

    @SerializedName("url")
    @set:PropertyName("url") @get:PropertyName("url") var url: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PartnerSimpleThumbBanner> =
            object : Parcelable.Creator<PartnerSimpleThumbBanner> {
                // Reads the three strings in the order writeToParcel wrote them, so a null value
                // comes back as null.
                override fun createFromParcel(source: Parcel) = PartnerSimpleThumbBanner(
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

                override fun newArray(size: Int): Array<PartnerSimpleThumbBanner?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    /**
     * Writes a fixed three strings, so PartnerSimple can read any field that comes after this
     * banner.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bucket)
        writeString(key)
        writeString(url)
    }
}
