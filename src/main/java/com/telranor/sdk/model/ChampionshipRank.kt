/*
 * Holds one team's row in a championship standing, with every field nullable, mapped to snake_case
 * keys for Firestore and Gson and passed between components as a Parcelable. Parcel has no
 * nullable Int or Boolean, so writeToParcel puts a presence flag before each such value, and
 * Creator.createFromParcel reads the flags and values back in the same sequence. Championship's
 * parcel code calls these two methods directly for each ranking entry, so reordering fields here
 * changes its parcel layout too.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class ChampionshipRank(
    @get:PropertyName("is_org_team")
    @set:PropertyName("is_org_team")
    @SerializedName("is_org_team")
    var isOrgTeam: Boolean? = null,

    @get:PropertyName("logo")
    @set:PropertyName("logo")
    @SerializedName("logo")
    var logo: String? = null,

    @get:PropertyName("points")
    @set:PropertyName("points")
    @SerializedName("points")
    var points: Int? = null,

    @get:PropertyName("rank")
    @set:PropertyName("rank")
    @SerializedName("rank")
    var rank: Int? = null,

    @get:PropertyName("ranking_movement")
    @set:PropertyName("ranking_movement")
    @SerializedName("ranking_movement")
    var rankingMovement: String? = null,

    @get:PropertyName("team_name")
    @set:PropertyName("team_name")
    @SerializedName("team_name")
    var teamName: String? = null,

    @get:PropertyName("team_short_name")
    @set:PropertyName("team_short_name")
    @SerializedName("team_short_name")
    var teamShortName: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write isOrgTeam
        if (isOrgTeam == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int after the flag. True writes 1, 1, false writes 1, 0,
            // and null writes the single int 0.
            dest.writeInt(if (isOrgTeam!!) 1 else 0)
        }

        // Write logo
        dest.writeString(logo)

        // Write points
        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, points = 12 writes 1 then 12, and the reader sees the 1 and takes the
            // next int as the value.
            dest.writeInt(points!!)
        }

        // Write rank
        if (rank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rank!!)
        }

        // Write rankingMovement
        dest.writeString(rankingMovement)

        // Write teamName
        dest.writeString(teamName)

        // Write teamShortName
        dest.writeString(teamShortName)
    }


    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChampionshipRank> {
        override fun createFromParcel(parcel: Parcel): ChampionshipRank {
            // Read Booleans and nullable values
            val isOrgTeam = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val logo = parcel.readString()
            // Each flag must be read before its value. A flag of 0 uses up one int only, matching
            // the null branch of writeToParcel.
            val points = if (parcel.readInt() == 0) null else parcel.readInt()
            val rank = if (parcel.readInt() == 0) null else parcel.readInt()
            val rankingMovement = parcel.readString()
            val teamName = parcel.readString()
            val teamShortName = parcel.readString()

            // The arguments are positional, so they must follow the constructor's declared field
            // order.
            return ChampionshipRank(
                isOrgTeam,
                logo,
                points,
                rank,
                rankingMovement,
                teamName,
                teamShortName
            )
        }

        override fun newArray(size: Int): Array<ChampionshipRank?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so that both Android and Championship's reader can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChampionshipRank> = Creator()
    }
}
