/*
 * Wraps a nullable list of MultiOrgCheckEntry under the "Items" key for Firestore and Gson, and
 * parcels it. writeToParcel and createFromParcel must agree on the layout: a presence int, then a
 * count, then each entry written by the entry's own writeToParcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class MultiOrgCheckOutput (
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    @SerializedName("Items")
    var items: List<MultiOrgCheckEntry>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes a single 0, so the reader returns null without reading a count. An
        // empty list writes 1 then 0 and reads back as an empty list.
        if (items == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            items?.let {
                dest?.writeInt(it.size)
                for (piece in it)
                    piece.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiOrgCheckOutput> {
        override fun createFromParcel(parcel: Parcel): MultiOrgCheckOutput {
            // presence flag, then element count, then each element
            val items = if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { MultiOrgCheckEntry.CREATOR.createFromParcel(parcel) }
            return MultiOrgCheckOutput(items)
        }

        override fun newArray(size: Int): Array<MultiOrgCheckOutput?> {
            return arrayOfNulls(size)
        }
    }

}
