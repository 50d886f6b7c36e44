/*
 * Holds a bucket and key pair under the same names for Gson and Firestore, and parcels it as two
 * strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ImageTranslationLangValue(
    @SerializedName("bucket")
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    var bucket: String? = null,

    @SerializedName("key")
    @get:PropertyName("key")
    @set:PropertyName("key")
    var key: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // createFromParcel reads the two strings back in this order, so swapping these lines would
        // swap bucket and key on the reading side; null strings come back as null.
        writeString(bucket)
        writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<ImageTranslationLangValue> {
        override fun createFromParcel(parcel: Parcel): ImageTranslationLangValue =
            ImageTranslationLangValue(
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ImageTranslationLangValue?> = arrayOfNulls(size)
    }
}
