/*
 * Describes a game's championship, season, sport and two teams, which Gson and Firestore map to
 * the given names, with unknown Firestore fields ignored. The parcel form is five strings, then
 * for each team a 0/1 presence flag followed, when 1, by that team's own parcel data.
 * createFromParcel consumes the same sequence, so any change to the write order must be mirrored
 * in the reader.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class GameInfo(
    @SerializedName("championship_id")
    @get:PropertyName("championship_id")
    @set:PropertyName("championship_id")
    var championshipId: String? = null,

    @SerializedName("championship_logo")
    @get:PropertyName("championship_logo")
    @set:PropertyName("championship_logo")
    var championshipLogo: String? = null,

    @SerializedName("championship_name")
    @get:PropertyName("championship_name")
    @set:PropertyName("championship_name")
    var championshipName: String? = null,

    @SerializedName("refSeason")
    @get:PropertyName("refSeason")
    @set:PropertyName("refSeason")
    var refSeason: String? = null,

    @SerializedName("sport")
    @get:PropertyName("sport")
    @set:PropertyName("sport")
    var sport: String? = null,

    @SerializedName("team1")
    @get:PropertyName("team1")
    @set:PropertyName("team1")
    var team1: Team? = null,

    @SerializedName("team2")
    @get:PropertyName("team2")
    @set:PropertyName("team2")
    var team2: Team? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.championshipId)
        dest.writeString(this.championshipLogo)
        dest.writeString(this.championshipName)
        dest.writeString(this.refSeason)
        dest.writeString(this.sport)
        // The flag lets the reader tell a missing team from a present one; for example, a null
        // team1 and a set team2 write 0, then 1, then team2's fields.
        if (team1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Team writes its fields inline with no class name stored, so the reader must call
            // Team.CREATOR directly.
            team1?.writeToParcel(dest, flags)
        }
        if (team2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            team2?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameInfo> {
        /**
         * Arguments are evaluated left to right, so these reads consume the parcel in exactly the
         * order writeToParcel wrote it.
         */
        override fun createFromParcel(source: Parcel) = source.run {
            GameInfo(
                this.readString(),
                this.readString(),
                this.readString(),
                this.readString(),
                this.readString(),
                if (this.readInt() == 0) {
                    null
                } else {
                    Team.CREATOR.createFromParcel(this)
                },
                if (this.readInt() == 0) {
                    null
                } else {
                    Team.CREATOR.createFromParcel(this)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GameInfo>(size)
    }
}
