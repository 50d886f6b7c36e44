/*
 * Wraps the list of RSVP records returned under the "Items" key. It parcels that list as a
 * presence flag, then a count, then each RsvpUser in turn, and CREATOR reads them back in the same
 * order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Represents a List of users that have RSVP'd
 */
data class RsvpUsersResponse(
        @SerializedName("Items")
        @get:PropertyName("Items")
        @set:PropertyName("Items")
        var items: List<RsvpUser>? = null): Parcelable {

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

    companion object CREATOR : Parcelable.Creator<RsvpUsersResponse> {
        override fun createFromParcel(parcel: Parcel): RsvpUsersResponse {
            // A null list (flag 0) stays null, while an empty list (flag 1, size 0) comes back as
            // an empty ArrayList. For two items, the parcel holds 1, then 2, then both records.
            var items: ArrayList<RsvpUser>? = null
            if (parcel.readInt() != 0) {
                items = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    items.add(RsvpUser.CREATOR.createFromParcel(parcel))
                }
            }
            return RsvpUsersResponse(items)
        }

        override fun newArray(size: Int): Array<RsvpUsersResponse?> {
            return arrayOfNulls(size)
        }
    }

}
