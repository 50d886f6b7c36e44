/*
 * Wraps a list of Ticket that Gson reads from the "Items" key, and parcels it. Each ticket is
 * written inline by its own writeToParcel and read back through Ticket.CREATOR, so this encoding
 * stays valid only while Ticket's reader and writer stay in step.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketsList(
    @SerializedName("Items")
    var items: List<Ticket>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then size, then each ticket
        if (items != null) {
            dest.writeInt(1)
            dest.writeInt(items!!.size)
            items?.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TicketsList> {
        override fun createFromParcel(source: Parcel): TicketsList {
            var ticketList: MutableList<Ticket>? = null
            // A zero flag leaves the list null, so null and empty stay distinct across the parcel:
            // an empty list writes 1 then 0, and comes back as an empty ArrayList.
            if (source.readInt() != 0) {
                val size = source.readInt()
                ticketList = ArrayList(size)
                for (i in 0 until size) {
                    ticketList.add(Ticket.CREATOR.createFromParcel(source))
                }
            }
            return TicketsList(ticketList)
        }

        override fun newArray(size: Int): Array<TicketsList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketsList> = Creator()
    }
}
