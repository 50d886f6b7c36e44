/*
 * Holds an optional list of events under the key "Items" for Gson and Firestore, and carries it
 * across an Android Parcel. The parcel layout is an int flag, then a count, then one record per
 * event. Each record is written by Event's own writeToParcel and read back through Event.CREATOR.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NextMatchesBlock(
    @SerializedName("Items")
    @get:PropertyName("Items") @set:PropertyName("Items")
    var items: List<Event>? = null
): Parcelable {
    // Reads a presence flag, then the list size and each event in order
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // A list of three events arrives as 1, 3 and then three event records. An empty list
            // arrives as 1, 0 and comes back as an empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<Event>(size)
            for (i in 0 until size) {
                list.add(Event.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val items = items
        // A null list writes only the 0 flag, so null and empty stay distinct after a round trip.
        if (items == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (event in items) {
            event.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NextMatchesBlock> {
            override fun createFromParcel(parcel: Parcel): NextMatchesBlock {
                return NextMatchesBlock(parcel)
            }

            override fun newArray(size: Int): Array<NextMatchesBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
