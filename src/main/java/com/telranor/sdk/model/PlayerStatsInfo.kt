/*
 * Holds a player's sport counters as nullable ints, keyed for Gson and Firestore by the snake_case
 * names in the annotations. Parcel writing and reading walk the eight fields in declaration order.
 * Each field is a flag int followed by the value only when present, so a null survives the round
 * trip instead of becoming the default 0. Reader and writer must stay in lockstep: adding,
 * removing or reordering a field on one side shifts every later read.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PlayerStatsInfo(
    @SerializedName("goals_against")
    @get:PropertyName("goals_against")
    @set:PropertyName("goals_against")
    var goalsAgainst: Int? = 0,

    @SerializedName("matches")
    @get:PropertyName("matches")
    @set:PropertyName("matches")
    var matches: Int? = 0,

    @SerializedName("saves")
    @get:PropertyName("saves")
    @set:PropertyName("saves")
    var saves: Int? = 0,

    @SerializedName("shots_against")
    @get:PropertyName("shots_against")
    @set:PropertyName("shots_against")
    var shotsAgainst: Int? = 0,

    @SerializedName("assists")
    @get:PropertyName("assists")
    @set:PropertyName("assists")
    var assists: Int? = 0,

    @SerializedName("goals")
    @get:PropertyName("goals")
    @set:PropertyName("goals")
    var goals: Int? = 0,

    @SerializedName("penalties")
    @get:PropertyName("penalties")
    @set:PropertyName("penalties")
    var penalties: Int? = 0,

    @SerializedName("points")
    @get:PropertyName("points")
    @set:PropertyName("points")
    var points: Int? = 0

) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present field takes two ints and a null one takes one, so goalsAgainst = 3 and matches
        // = null write 1, 3, 0 before saves begins.
        if (goalsAgainst == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is required because the property is a var and cannot be smart-cast; the check
            // above ensures it is non-null.
            dest.writeInt(goalsAgainst!!)
        }
        if (matches == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(matches!!)
        }
        if (saves == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(saves!!)
        }
        if (shotsAgainst == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shotsAgainst!!)
        }
        if (assists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(assists!!)
        }
        if (goals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(goals!!)
        }
        if (penalties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(penalties!!)
        }
        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(points!!)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PlayerStatsInfo> {
        override fun createFromParcel(parcel: Parcel): PlayerStatsInfo {
            // Arguments are positional and evaluated left to right, so the eight flag/value pairs
            // map onto goalsAgainst through points in the order they were written.
            return PlayerStatsInfo(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        /**
         * Parcelable.Creator requires this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<PlayerStatsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
