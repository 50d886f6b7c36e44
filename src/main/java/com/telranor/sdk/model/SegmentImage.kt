/*
 * Names a segment image by a bucket and a key, both nullable strings that Gson and Firestore map
 * under those names and that Android parcels can carry.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * This model provides data for the segment image object.
 *
 * @property bucket String
 * @property key String
 */
data class SegmentImage(
        @SerializedName("bucket")
        @get:PropertyName("bucket")
        @set:PropertyName("bucket")
        var bucket: String? = null,

        @SerializedName("key")
        @get:PropertyName("key")
        @set:PropertyName("key")
        var key: String? = null
): Parcelable {

    /* Parcelable methods */

    override fun describeContents() = 0

    /**
     * Writes bucket and then key, matching the read order in createFromParcel; writeString and
     * readString keep a null value null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(key)
    }

    /* Parcelable companion */

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SegmentImage> {

            override fun createFromParcel(source: Parcel): SegmentImage {
                // Kotlin evaluates arguments from left to right, so the first string read becomes
                // bucket and the second becomes key.
                return SegmentImage(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<SegmentImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
