/*
 * Wraps the list of Redeem records found under the Items key. In a Parcel the list becomes a
 * presence flag, then a count, then each Redeem written in place.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class RedeemList(
    @SerializedName("Items")
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    var items: List<Redeem>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            // The count bounds the loop, so an empty list round-trips as 1, 0 with no items, which
            // stays distinct from null.
            val size = parcel.readInt()
            val list = ArrayList<Redeem>(size)
            for (i in 0 until size) {
                list.add(Redeem.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the layout the Parcel constructor expects: two items produce 1, 2, then each
        // item's own fields in list order.
        if (items == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(items!!.size)
            for (item in items!!) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<RedeemList> {
        override fun createFromParcel(parcel: Parcel): RedeemList {
            return RedeemList(parcel)
        }

        override fun newArray(size: Int): Array<RedeemList?> {
            return arrayOfNulls(size)
        }
    }
}
