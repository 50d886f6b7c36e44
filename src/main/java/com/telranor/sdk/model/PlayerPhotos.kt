/*
 * Holds three nullable photo strings for a player under the same key for Gson and Firestore.
 * Parcelling writes them with three writeString calls in body, mug, landscape order. Creator reads
 * them back positionally in that same order, so swapping any read or write would silently exchange
 * the values.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PlayerPhotos(
    @SerializedName("body")
    @get:PropertyName("body")
    @set:PropertyName("body")
    var body: String? = null,

    @SerializedName("mug")
    @get:PropertyName("mug")
    @set:PropertyName("mug")
    var mug: String? = null,

    @SerializedName("landscape")
    @get:PropertyName("landscape")
    @set:PropertyName("landscape")
    var landscape: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null values pass through writeString and come back as null from readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(body)
        dest.writeString(mug)
        dest.writeString(landscape)
    }

    class Creator : Parcelable.Creator<PlayerPhotos> {
        /**
         * Arguments are evaluated left to right, so the three reads line up with the three writes.
         */
        override fun createFromParcel(parcel: Parcel) = PlayerPhotos(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PlayerPhotos>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerPhotos> = Creator()
    }
}
