/*
 * Holds two nullable integer counts, mapped for Gson and Firestore under the keys favorite and
 * language, and lets them travel in Android parcels. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order, favorite then language, or each value lands in the
 * wrong field.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * This model provides counts for the favorite and language segments.
 *
 * @property favorite Integer
 * @property language Integer
 */
data class SegmentCounts(
    @SerializedName("favorite")
    @get:PropertyName("favorite")
    @set:PropertyName("favorite")
    var favorite: Int? = 0,

    @SerializedName("language")
    @get:PropertyName("language")
    @set:PropertyName("language")
    var language: Int? = 0
): Parcelable {

    /* Parcelable methods */

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        val favorite = this.favorite
        // A null count takes one int and a set count takes two, so favorite = 5 writes 1 then 5,
        // while favorite = null writes only 0.
        if (favorite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(favorite)
        }
        val language = this.language
        if (language == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(language)
        }
    }

    /* Parcelable companion */

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SegmentCounts> {

            override fun createFromParcel(source: Parcel): SegmentCounts {
                // The flag is read first, and only a nonzero flag triggers the second readInt; a
                // parcel holding 0, 1, 7 yields favorite null and language 7.
                val favorite = if (source.readInt() == 0) null else source.readInt()
                val language = if (source.readInt() == 0) null else source.readInt()
                return SegmentCounts(favorite, language)
            }

            override fun newArray(size: Int): Array<SegmentCounts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
