/*
 * A thumbnail reference made of a bucket and a key string is mapped for Firestore and Gson and can
 * be passed through an Android Parcel. Both fields are nullable and written in a fixed order,
 * bucket then key.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class CustomLinksEventThumbnail(
    @get:PropertyName("bucket") @set:PropertyName("bucket") @SerializedName("bucket") var bucket: String? = null,
    @get:PropertyName("key") @set:PropertyName("key") @SerializedName("key") var key: String? = null,
) : Parcelable {
    /**
     * writeString encodes null itself, so no presence flag is needed here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket); dest.writeString(key)
    }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<CustomLinksEventThumbnail> {
        /**
         * Kotlin evaluates arguments left to right, so the first readString fills bucket and the
         * second fills key, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) = CustomLinksEventThumbnail(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<CustomLinksEventThumbnail>(size)
    }
    companion object {
        /**
         * CREATOR is exposed as a static field so Android can find it when unparceling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomLinksEventThumbnail> = Creator()
    }
}
