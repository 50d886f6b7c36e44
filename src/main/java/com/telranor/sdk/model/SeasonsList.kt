/*
 * Wraps a list of seasons under the "Items" key. It parcels that list as a presence flag, a count
 * and then each Season in order, matching the layout CREATOR reads back.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Represents a List of seasons
 */
data class SeasonsList(
        @SerializedName("Items")
        @get:PropertyName("Items")
        @set:PropertyName("Items")
        var items: List<Season>? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            for (item in items!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeasonsList> {
        override fun createFromParcel(parcel: Parcel): SeasonsList {
            // Flag 0 leaves items null, which is distinct from an empty list written as 1 then 0.
            // Each Season is decoded in place by Season.CREATOR, so one season's data is fully
            // consumed before the next begins.
            var items: ArrayList<Season>? = null
            if (parcel.readInt() != 0) {
                items = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    items.add(Season.CREATOR.createFromParcel(parcel))
                }
            }
            return SeasonsList(items)
        }

        override fun newArray(size: Int): Array<SeasonsList?> {
            return arrayOfNulls(size)
        }
    }

}
