/*
 * Wraps an optional list of Notification objects so it can be mapped from Firestore and Gson under
 * the key "Items" and passed between Android components as a Parcelable. writeToParcel writes a
 * presence flag, then a count, then each element. Creator.createFromParcel reads that same
 * sequence back in the same order, so the two must change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NotificationsList(
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    @field: SerializedName("Items")
    var items: List<Notification>? = null) : Parcelable {

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks a null list; an empty list instead writes 1 followed by a count of 0, so the
        // two cases stay distinct.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items!!.size)
            for (newItem in items!!) {
                newItem.writeToParcel(dest, flags)
            }
        }
    }

    final override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationsList> {
        override fun createFromParcel(parcel: Parcel): NotificationsList {
            var newItems: ArrayList<Notification>? = null
            if (parcel.readInt() == 0) {
                newItems = null
            } else {
                val newItemsLength = parcel.readInt()
                newItems = ArrayList(newItemsLength)
                // With a count of 0 the range 0..-1 is empty, so an empty list comes back rather
                // than null.
                for (i in 0..newItemsLength - 1) {
                    newItems.add(Notification.CREATOR.createFromParcel(parcel))
                }
            }
            return NotificationsList(
                items = newItems)
        }

        override fun newArray(size: Int): Array<NotificationsList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsList> = Creator()
    }
}
