/*
 * Holds one set of a team's result, mapped from Firestore and Gson by snake_case keys and carried
 * inside Team's parcel. It follows Team's layout scheme: finished, points and win each go as a
 * presence flag plus a value, then games go as a flag, a count and inline TeamSetGame payloads.
 * createFromParcel must read these in exactly the order writeToParcel writes them.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class TeamSet(
    @get:PropertyName("finished")
    @set:PropertyName("finished")
    @SerializedName("finished")
    var finished: Boolean? = null,

    @get:PropertyName("points")
    @set:PropertyName("points")
    @SerializedName("points")
    var points: Int? = null,

    @get:PropertyName("win")
    @set:PropertyName("win")
    @SerializedName("win")
    var win: Boolean? = null,

    @get:PropertyName("games")
    @set:PropertyName("games")
    @SerializedName("games")
    var games: List<TeamSetGame>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamSet> = Creator()
    }

    class Creator : Parcelable.Creator<TeamSet> {
        /**
         * Team's Creator calls this in the middle of a larger parcel, so it must consume exactly
         * what writeToParcel wrote or every later Team field shifts.
         */
        override fun createFromParcel(parcel: Parcel): TeamSet {
            return TeamSet(
                finished = parcel.readInt().let { 
                    if (it == 0) {
                        null
                    } else {
                        // finished = true arrives as 1, 1; false arrives as 1, 0; null arrives as
                        // a lone 0.
                        parcel.readInt() != 0
                    }
                },
                points = parcel.readInt().let { 
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                win = parcel.readInt().let { 
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                games = if (parcel.readInt() != 0) {
                    // An empty games list stays distinct from null: it reads as 1, 0 and yields an
                    // empty list.
                    parcel.readInt().let { size ->
                        List(size) {
                            TeamSetGame.CREATOR.createFromParcel(parcel)
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<TeamSet?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        finished?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // points has no non-null default, unlike Team.score, so an unset value is written as the
        // single null marker 0.
        points?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        win?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        games?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { game ->
                game.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }
}
