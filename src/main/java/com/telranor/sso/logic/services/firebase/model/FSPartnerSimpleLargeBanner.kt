/*
 * Holds the bucket, key and URL of a partner's large banner, mapped from Firestore and Gson under
 * identical keys and passed between components as a Parcelable. The three strings are written and
 * read back in the same order, and Parcel's string methods carry nulls through without a separate
 * flag.
 */
package com.telranor.sso.logic.services.firebase.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class FSPartnerSimpleLargeBanner(
    @get: PropertyName("bucket")
    @set: PropertyName("bucket")
    @SerializedName("bucket")
    var bucket: String? = null,
    @get: PropertyName("key")
    @set: PropertyName("key")
    @SerializedName("key")
    var key: String? = null,
    @get: PropertyName("url")
    @set: PropertyName("url")
    @SerializedName("url")
    var url: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FSPartnerSimpleLargeBanner> = Creator()
    }

    class Creator : Parcelable.Creator<FSPartnerSimpleLargeBanner> {
        /**
         * Reads bucket, key and url in that order, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = FSPartnerSimpleLargeBanner(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FSPartnerSimpleLargeBanner?>(size)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(key)
        dest.writeString(url)
    }
}
