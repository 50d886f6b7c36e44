/*
 * Holds two optional lists of Segment under the keys "favorites" and "languages", with the same
 * names used for Firestore and Gson mapping, and moves them through Android Parcels. writeToParcel
 * and CREATOR.createFromParcel must agree on the layout. For each list in turn, that layout is a
 * presence flag (1 or 0), then the size, then each Segment in its own parcel form. A null list
 * writes only the 0 flag.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class SpecialSegments(
        @get:PropertyName(value = "favorites")
        @set:PropertyName(value = "favorites")
        @SerializedName(value = "favorites")
        var favorites: List<Segment>? = null,

        @get:PropertyName(value = "languages")
        @set:PropertyName(value = "languages")
        @SerializedName(value = "languages")
        var languages: List<Segment>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SpecialSegments> {
        override fun createFromParcel(parcel: Parcel): SpecialSegments {
            // The arguments are evaluated left to right: the flag, then the size only when the
            // flag is non-zero, then that many Segments. The favorites list is therefore fully
            // consumed before the languages flag is read.
            return SpecialSegments(
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { Segment.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { Segment.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<SpecialSegments?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes a single 0, while an empty list writes 1 then 0. Null and empty
        // therefore come back as distinct values after a round trip.
        favorites?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (segment in it) {
                segment.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        languages?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (segment in it) {
                segment.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }
}
