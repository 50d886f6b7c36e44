/*
 * Holds three nullable strings, bucket, key and url, under the same names for Firestore and Gson,
 * and copies them into an Android Parcel and back.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, which
 * Firestore's object mapping requires.
 */
data class PartnerSimpleThumbSquare(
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is the parcel layout: createFromParcel must read bucket, key and url in
        // this same sequence.
        dest.writeString(bucket)
        dest.writeString(key)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<PartnerSimpleThumbSquare> {
        override fun createFromParcel(parcel: Parcel): PartnerSimpleThumbSquare =
            PartnerSimpleThumbSquare(
                bucket = parcel.readString(),
                key = parcel.readString(),
                url = parcel.readString()
            )

        override fun newArray(size: Int): Array<PartnerSimpleThumbSquare?> =
            arrayOfNulls(size)
    }
}
