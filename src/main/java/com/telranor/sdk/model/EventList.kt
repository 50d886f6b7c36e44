/*
 * Holds an optional sponsor and an optional list of events, mapped to the capitalized "Sponsor"
 * and "Items" keys for Firestore and Gson, and flattens both into an Android Parcel. writeToParcel
 * and Creator.createFromParcel must mirror each other step for step: each nullable part is
 * preceded by an int flag, and the list also carries its element count, so the reader knows how
 * many Event records to pull.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * A list of [Event] objects with an optional sponsor.
 *
 */
data class EventList(

    @get:PropertyName("Sponsor")
    @set:PropertyName("Sponsor")
    @SerializedName("Sponsor")
    var sponsor: PartnerSimple? = null,
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    @SerializedName("Items")
    var items: List<Event>? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag before the sponsor and before the item list
        val sponsor = sponsor
        if (sponsor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Delegates to the sponsor's own writer, so these bytes must be exactly what
            // PartnerSimple.CREATOR reads back.
            sponsor.writeToParcel(dest, flags)
        }
        val items = items
        if (items == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // An empty list writes flag 1 and size 0 and comes back as an empty list, not null; e.g.
        // no sponsor and two events give ints 0, 1, 2, then both events.
        dest.writeInt(items.size)
        for (event in items) {
            event.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventList> {
        override fun createFromParcel(parcel: Parcel): EventList {
            // Reads in the same order as the writer: sponsor flag first, then the items flag.
            val sponsor = if (parcel.readInt() == 0) null else PartnerSimple.CREATOR.createFromParcel(parcel)
            var items: ArrayList<Event>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(Event.CREATOR.createFromParcel(parcel))
                }
            }
            return EventList(sponsor, items)
        }

        override fun newArray(size: Int): Array<EventList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventList> = Creator()
    }
}
