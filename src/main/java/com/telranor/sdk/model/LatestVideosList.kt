/*
 * Wraps an optional list of LatestVideo under the key "Items" and makes it Parcelable.
 * writeToParcel writes a presence flag, a count and then each entry in LatestVideo's own format,
 * and CREATOR reads these back in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class LatestVideosList(

    @get:PropertyName("Items")
    @set:PropertyName("Items")
    @SerializedName("Items")
    var items: List<LatestVideo>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }
    companion object CREATOR : Parcelable.Creator<LatestVideosList> {
        override fun createFromParcel(parcel: Parcel): LatestVideosList {
            // A 0 flag yields a null list, so a null list and an empty list stay distinct: an
            // empty list writes 1, 0 and reads back empty.
            return if (parcel.readInt() == 0) LatestVideosList(null) else
                LatestVideosList(MutableList(parcel.readInt()) { LatestVideo.CREATOR.createFromParcel(parcel) }.toMutableList())
        }

        override fun newArray(size: Int): Array<LatestVideosList?> {
            return arrayOfNulls(size)
        }
    }
}
