/*
 * Holds three nullable strings, bucket, key and url, that Firestore and Gson map by those exact
 * names, and passes them through an Android Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PartnerThumbBanner(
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

    override fun describeContents(): Int = 0

    /**
     * Parcel.writeString accepts null, so an absent field survives the round trip and comes back
     * as null from readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(key)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<PartnerThumbBanner> {
        /**
         * Reads the fields in the order writeToParcel wrote them, and reordering either side would
         * swap the values without any error.
         */
        override fun createFromParcel(parcel: Parcel): PartnerThumbBanner =
            PartnerThumbBanner(
                bucket = parcel.readString(),
                key = parcel.readString(),
                url = parcel.readString()
            )

        override fun newArray(size: Int): Array<PartnerThumbBanner?> =
            arrayOfNulls(size)
    }
}
