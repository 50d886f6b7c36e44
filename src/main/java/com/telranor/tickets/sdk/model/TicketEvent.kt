/*
 * Holds one event's data as Gson maps it from the JSON keys named in the SerializedName
 * annotations, and carries it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor are two halves of one format and must handle the fields in the same order.
 * Each nullable nested object is written as a 0/1 presence int followed by that object's own
 * parcel data. CREATOR hands parcels to the Parcel constructor.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Start and end
 * times default to zero, while every other field defaults to null.
 */
data class TicketEvent(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("start_time")
    var startTime: BigDecimal? = BigDecimal(0),
    @field:SerializedName("end_time")
    var endTime: BigDecimal? = BigDecimal(0),
    @field:SerializedName("server_timestamp")
    var serverTimestamp: BigDecimal? = null,
    @field:SerializedName("label")
    var label: String? = null,
    @field:SerializedName("visiting_team")
    var visitingTeam: TicketTeamInfo? = null,
    @field:SerializedName("receiving_team")
    var receivingTeam: TicketTeamInfo? = null,
    @field:SerializedName("tickets")
    var tickets: List<Ticket>? = null,
    @field:SerializedName("tickets_sponsor")
    var ticketsSponsor: TicketPartnerSimple? = null,
    @SerializedName("tickets_sponsor_2")
    var ticketsSponsor2: TicketPartnerSimple? = null,
    @field:SerializedName("thumbnail")
    var thumbnail: String? = null,
    @field:SerializedName("is_final_schedule_set")
    var isFinalScheduleSet: Boolean? = null,
    @field:SerializedName("competition_label")
    var competitionLabel: String? = null,
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them, so a change on one side shifts
     * every later read on the other. A 0 presence int yields null. Otherwise the next bytes belong
     * to the nested object, or for the Boolean, to a second int where nonzero means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else TicketTeamInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketTeamInfo.CREATOR.createFromParcel(parcel),
        // Count followed by the tickets, without per-item null markers
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Ticket.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else TicketPartnerSimple.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketPartnerSimple.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Strings and BigDecimals go in directly and carry their own null handling. Nested objects,
     * the list and the Boolean get an explicit presence int first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeSerializable(serverTimestamp)
        parcel.writeString(label)
        // A present team writes 1 followed by the team's own fields. An absent team writes only 0,
        // which is what the constructor checks before calling TicketTeamInfo.CREATOR.
        if (visitingTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            visitingTeam!!.writeToParcel(parcel, flags)
        }
        if (receivingTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            receivingTeam!!.writeToParcel(parcel, flags)
        }
        // For two tickets the parcel gets 1, 2, then each ticket's data. An empty list writes 1, 0
        // and reads back as an empty list, not null.
        if (tickets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tickets!!.size)
            for (ticket in tickets!!) {
                ticket.writeToParcel(parcel, flags)
            }
        }
        if (ticketsSponsor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticketsSponsor!!.writeToParcel(parcel, flags)
        }
        if (ticketsSponsor2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticketsSponsor2!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(thumbnail)
        // A Boolean takes two ints: false is written as 1, 0 and true as 1, 1, while null is a
        // single 0.
        if (isFinalScheduleSet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFinalScheduleSet!!) 1 else 0)
        }
        // Written last to match the constructor's final readString.
        parcel.writeString(competitionLabel)
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketEvent> = object : Parcelable.Creator<TicketEvent> {
            override fun createFromParcel(parcel: Parcel): TicketEvent {
                return TicketEvent(parcel)
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<TicketEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
