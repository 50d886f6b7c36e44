/*
 * Holds a list of events plus an optional sponsor as Gson maps them from the Items and Sponsor
 * keys, and parcels them. The events list is written as a presence int, a count, then each event
 * in TicketEvent's own format. The sponsor follows as a presence int and its data. The Parcel
 * constructor reads both back in that same order.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketEventsList(
    @field:SerializedName("Items")
    var items: List<TicketEvent>? = null,
    @SerializedName("Sponsor")
    var sponsor: TicketPartnerSimple? = null
) : Parcelable {
    /**
     * Items must be read before the sponsor, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        // Count followed by the events, without per-item null markers
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TicketEvent.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else TicketPartnerSimple.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, three events write 1, 3, then three TicketEvent records, and an empty
            // list writes 1, 0.
            parcel.writeInt(items!!.size)
            for (item in items!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        // A missing sponsor is a single 0, so reading it back gives null.
        if (sponsor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sponsor!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Static field that Android uses to rebuild TicketEventsList from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketEventsList> =
            object : Parcelable.Creator<TicketEventsList> {
                override fun createFromParcel(parcel: Parcel): TicketEventsList {
                    return TicketEventsList(parcel)
                }

                override fun newArray(size: Int): Array<TicketEventsList?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
