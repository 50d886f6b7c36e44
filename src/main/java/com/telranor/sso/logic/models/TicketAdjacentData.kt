/*
 * Groups an eventId, a clientId, a hashSign and an integrationId with the current tickets and
 * ticket friends so they can pass through an Android Parcel. writeToParcel writes the four
 * strings, then each list as its size followed by its items. createFromParcel reads that same
 * sequence, so any added or reordered field must change in both methods. The lists are non-null
 * and always carry a count.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.tickets.sdk.model.Ticket
import com.telranor.tickets.sdk.model.TicketFriend

data class TicketAdjacentData(
    val eventId: String,
    val clientId: String,
    val hashSign: String,
    val integrationId: String,
    val currentTickets: List<Ticket> = emptyList(),
    val currentFriends: List<TicketFriend> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventId)
        parcel.writeString(clientId)
        parcel.writeString(hashSign)
        parcel.writeString(integrationId)

        // An empty list writes only a size of 0, and the reader then adds no items.
        parcel.writeInt(currentTickets.size)
        currentTickets.forEach {
            parcel.writeParcelable(it, flags)
        }

        parcel.writeInt(currentFriends.size)
        currentFriends.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TicketAdjacentData> {
        override fun createFromParcel(parcel: Parcel): TicketAdjacentData {
            // Each of the four strings must be non-null in the parcel, or the assertion throws.
            val eventId = parcel.readString()!!
            val clientId = parcel.readString()!!
            val hashSign = parcel.readString()!!
            val integrationId = parcel.readString()!!

            // For example, a size of 3 makes the loop read exactly three tickets before the
            // friends count is read. A wrong count would shift every later read.
            val currentTicketsSize = parcel.readInt()
            val currentTickets = ArrayList<Ticket>(currentTicketsSize)
            repeat(currentTicketsSize){
                currentTickets.add(
                    parcel.readParcelable<Ticket>(TicketAdjacentData::class.java.classLoader)!!
                )
            }

            val currentFriendsSize = parcel.readInt()
            val currentFriends = ArrayList<TicketFriend>(currentFriendsSize)
            repeat(currentFriendsSize){
                currentFriends.add(
                    parcel.readParcelable<TicketFriend>(TicketAdjacentData::class.java.classLoader)!!
                )
            }

            return TicketAdjacentData(
                eventId,
                clientId,
                hashSign,
                integrationId,
                currentTickets,
                currentFriends
            )
        }

        override fun newArray(size: Int): Array<TicketAdjacentData?> {
            return arrayOfNulls(size)
        }
    }
}
