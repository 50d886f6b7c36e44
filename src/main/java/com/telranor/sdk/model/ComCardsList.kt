/*
 * Wraps an optional list of cards kept under the key Items for both Gson and Firestore. It writes
 * the list into an Android Parcel as a presence flag, then a count, then each card in turn, and
 * reads it back in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ComCardsList(
    @field:SerializedName("Items") @get:PropertyName("Items") @set:PropertyName("Items") var items : List<ComCard>? = null
) : Parcelable {
    /**
     * Reads the flag first, where 0 means null; otherwise the next int is the count, so 1, 2
     * rebuilds two cards through the ComCard creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ComCard.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            for (card in items!!) {
                card.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComCardsList> {
        override fun createFromParcel(parcel: Parcel): ComCardsList {
            return ComCardsList(parcel)
        }

        override fun newArray(size: Int): Array<ComCardsList?> {
            return arrayOfNulls(size)
        }
    }
}
