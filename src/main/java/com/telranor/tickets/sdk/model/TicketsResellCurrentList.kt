/*
 * Wraps the list of Ticket that Gson reads from the "current_tickets" key, and parcels it as a
 * presence flag, a count, then each ticket in order. The writer and Creator must agree on this
 * layout, and every ticket is delegated to Ticket's own parcel methods.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketsResellCurrentList(
    @SerializedName("current_tickets")
    var currentTickets: List<Ticket>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then size, then each ticket
        if (currentTickets != null) {
            dest.writeInt(1)
            // The size goes before the tickets so the reader knows how many Ticket.CREATOR calls
            // to make; it must equal the number of items written next.
            dest.writeInt(currentTickets!!.size)
            currentTickets?.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TicketsResellCurrentList> {
        override fun createFromParcel(source: Parcel): TicketsResellCurrentList {
            var ticketList: MutableList<Ticket>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                // ArrayList(size) only presizes capacity; the loop still adds each ticket in the
                // order it was written.
                ticketList = ArrayList(size)
                for (i in 0 until size) {
                    ticketList.add(Ticket.CREATOR.createFromParcel(source))
                }
            }
            return TicketsResellCurrentList(ticketList)
        }

        override fun newArray(size: Int): Array<TicketsResellCurrentList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketsResellCurrentList> = Creator()
    }
}
