/*
 * Wraps the list of Ticket that Gson reads from the "adjacent_tickets" key, and parcels it as a
 * presence flag, a count, then each ticket. Reading mirrors writing step for step, with the
 * tickets rebuilt through Ticket.CREATOR.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketsResellList(
    @SerializedName("adjacent_tickets")
    var adjacentTickets: List<Ticket>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then size, then each ticket
        if (adjacentTickets != null) {
            dest.writeInt(1)
            dest.writeInt(adjacentTickets!!.size)
            adjacentTickets?.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TicketsResellList> {
        override fun createFromParcel(source: Parcel): TicketsResellList {
            var ticketList: MutableList<Ticket>? = null
            // A flag of 0 means the list was null, so no size is read; for example, a parcel of 1,
            // 2 and then two tickets yields a two-element list.
            if (source.readInt() != 0) {
                val size = source.readInt()
                ticketList = ArrayList(size)
                for (i in 0 until size) {
                    ticketList.add(Ticket.CREATOR.createFromParcel(source))
                }
            }
            return TicketsResellList(ticketList)
        }

        override fun newArray(size: Int): Array<TicketsResellList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketsResellList> = Creator()
    }
}
