/*
 * Holds a lineup's players, event, payment and response state, team and start and end times, with
 * each field mapped to one key for Firestore and Gson, and makes it Parcelable. writeToParcel
 * emits the eleven fields in declaration order, each preceded by a 0 or 1 presence flag, and the
 * Parcel constructor reads them back in that same order. CREATOR delegates to that constructor.
 * Player, EventSimple, LineupResponse and LineupTeam values go through their own parcel formats,
 * so any change to a field's order or encoding must be made on both sides and kept in step with
 * those types.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * numPlayers and participants default to 0 when built without them, but a null written to a parcel
 * comes back as null, not 0.
 */
data class Lineup(

    @get: PropertyName("answers")
    @set: PropertyName("answers")
    @SerializedName("answers")
    var answers: List<Player>? = null,

    @get: PropertyName("eventInfo")
    @set: PropertyName("eventInfo")
    @SerializedName("eventInfo")
    var eventInfo: EventSimple? = null,

    @get: PropertyName("isPaid")
    @set: PropertyName("isPaid")
    @SerializedName("isPaid")
    var isPaid: Boolean? = null,

    @get: PropertyName("numPlayers")
    @set: PropertyName("numPlayers")
    @SerializedName("numPlayers")
    var numPlayers: Int? = 0,

    @get: PropertyName("options")
    @set: PropertyName("options")
    @SerializedName("options")
    var options: List<Player>? = null,

    @get: PropertyName("participants")
    @set: PropertyName("participants")
    @SerializedName("participants")
    var participants: Int? = 0,

    @get: PropertyName("responded")
    @set: PropertyName("responded")
    @SerializedName("responded")
    var responded: Boolean? = null,

    @get: PropertyName("response")
    @set: PropertyName("response")
    @SerializedName("response")
    var response: LineupResponse? = null,

    @get: PropertyName("team")
    @set: PropertyName("team")
    @SerializedName("team")
    var team: LineupTeam? = null,

    @get: PropertyName("endsAt")
    @set: PropertyName("endsAt")
    @SerializedName("endsAt")
    var endsAt: Int? = null,

    @get: PropertyName("startsAt")
    @set: PropertyName("startsAt")
    @SerializedName("startsAt")
    var startsAt: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each field starts with a flag: a 0 flag gives null and consumes nothing more, otherwise the
    // value follows. A Boolean comes back false only for 0 and true for any other Int.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.run {
            (0 until readInt()).map{
                // Builds a mutable list of exactly the count just read, reading each Player in
                // turn from the same parcel.
                Player.CREATOR.createFromParcel(parcel)
            }.let{it.toMutableList()}} ,
        if (parcel.readInt() == 0) null else parcel.run { EventSimple.CREATOR.createFromParcel(this)},
        if (parcel.readInt() == 0) null else parcel.run{ when(readInt()) {0->false; else -> true }},
        if (parcel.readInt() == 0) null else parcel.run{Integer.valueOf(readInt())},
        if (parcel.readInt() == 0) null else parcel.run{(0 until readInt()).map{
            Player.CREATOR.createFromParcel(parcel) }.let{ it.toMutableList()}},
        if (parcel.readInt() == 0) null else parcel.run { Integer.valueOf(readInt()) },
        if (parcel.readInt() == 0) null else parcel.run{when(readInt()){0->false; else -> true}},
        if (parcel.readInt() == 0) null else parcel.run{LineupResponse.CREATOR.createFromParcel(this)},
        if (parcel.readInt() == 0) null else parcel.run{LineupTeam.CREATOR.createFromParcel(this)},
        if(parcel.readInt() == 0) null else parcel.run{Integer.valueOf(readInt())},
        if(parcel.readInt() != 0) parcel.run{Integer.valueOf(readInt())} else null) {
    }

    // For example, answers holding two players writes 1, 2 and then each player's data, while a
    // null answers writes only 0 and moves straight on to eventInfo.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            answers.run {
                if (this == null) writeInt(0) else let {
                    writeInt(1);writeInt(size);for (player2 in this) {
                        player2.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        parcel.run {
            eventInfo.run {
                if (this == null) writeInt(0) else let {writeInt(1); eventInfo!!.writeToParcel(parcel, flags) }}}

        parcel.run {
            isPaid.run {
                if (this == null) writeInt(0) else let {writeInt(1) 
                    // After its presence flag, isPaid is stored as 1 for true and 0 for false.
                    if (isPaid!!) writeInt(1) else writeInt(0)}}}

        parcel.run {
            numPlayers.run {
                if (this == null) writeInt(0) else let { writeInt(1); writeInt(numPlayers!!) }}}

        parcel.run {
            options.run {
                // options is written after numPlayers, matching the fifth argument the Parcel
                // constructor reads.
                if (options == null) writeInt(0) else let { writeInt(1); writeInt(options!!.size); for (player3 in options!!) {
                    player3.writeToParcel(parcel, flags)}
                }
            }
        }

        parcel.run {
            participants.run {
                if (this == null) writeInt(0) else let { writeInt(1); writeInt(participants!!) }}}

        parcel.run {
            responded.run {
                if (responded == null) writeInt(0) else let { writeInt(1); if (responded!!) writeInt(1) else
                    writeInt(0) }}}

        parcel.run {
            response.run {
                if (response == null) writeInt(0) else let { writeInt(1)
                    response!!.writeToParcel(parcel, flags) }}}

        parcel.run{
            team.run {
                if (team == null) writeInt(0) else let { writeInt(1); team!!.writeToParcel(parcel, flags) }
            }
        }

        parcel.run{
            endsAt.run{
                if(this == null) writeInt(0) else let{writeInt(1); writeInt(endsAt!!)}
            }
        }

        parcel.run{
            startsAt.run{
                // startsAt is written last. The constructor's final argument reads it with the
                // flag test inverted, which gives the same null-or-value result.
                if(this == null) writeInt(0) else let{writeInt(1); writeInt(startsAt!!)}
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Lineup> {
        override fun createFromParcel(parcel: Parcel): Lineup {
            return Lineup(parcel)
        }

        override fun newArray(size: Int): Array<Lineup?> {
            return arrayOfNulls(size)
        }
    }
}
