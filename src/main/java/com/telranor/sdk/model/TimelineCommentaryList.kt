/*
 * Wraps an optional list of Commentary entries under the key Items for Firestore and Gson, and
 * passes it between Android components as a Parcelable. The parcel constructor must read exactly
 * what writeToParcel writes, in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class TimelineCommentaryList (
    @set:PropertyName("Items") @get:PropertyName("Items")
    @SerializedName("Items")
    var items : List<Commentary>? = null
) : Parcelable {
    // A presence flag, then the item count and each item
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                // A zero flag restores null, so a null list and an empty list stay distinct after
                // a round trip.
                null
            } else {
                val count = parcel.readInt()
                ArrayList<Commentary>(count).apply {
                    // Each item is rebuilt through the Commentary creator, consuming its part of
                    // the parcel in turn, so item order is kept.
                    repeat(count) { add(Commentary.CREATOR.createFromParcel(parcel)) }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        items.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                // For two items the parcel holds 1, then 2, then both items in list order.
                for (item in it) item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TimelineCommentaryList> {
        override fun createFromParcel(parcel: Parcel): TimelineCommentaryList = TimelineCommentaryList(parcel)

        override fun newArray(size: Int): Array<TimelineCommentaryList?> = arrayOfNulls(size)
    }
}
