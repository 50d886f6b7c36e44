/*
 * Describes one game within a set: whether it finished, whether it was won, tiebreak, service and
 * a text score, mapped from Firestore and Gson by snake_case keys. It is the leaf of the Team,
 * TeamSet, TeamSetGame parcel chain, written inline by TeamSet.writeToParcel and read back through
 * CREATOR. Each of its four booleans takes a presence flag plus a 1/0 value, and score closes the
 * record as a string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class TeamSetGame(
    @get:PropertyName("finished")
    @set:PropertyName("finished")
    @SerializedName("finished")
    var finished: Boolean? = null,
    
    @get:PropertyName("win")
    @set:PropertyName("win")
    @SerializedName("win")
    var win: Boolean? = null,
    
    @get:PropertyName("tiebreak")
    @set:PropertyName("tiebreak")
    @SerializedName("tiebreak")
    var tiebreak: Boolean? = null,
    
    @get:PropertyName("service")
    @set:PropertyName("service")
    @SerializedName("service")
    var service: Boolean? = null,
    
    @get:PropertyName("score")
    @set:PropertyName("score")
    @SerializedName("score")
    var score: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamSetGame> = Creator()
    }

    class Creator : Parcelable.Creator<TeamSetGame> {
        override fun createFromParcel(parcel: Parcel): TeamSetGame {
            // Reads the four nullable booleans in declaration order; because all share the same
            // int shape, swapping two read blocks would silently give one field another's value.
            return TeamSetGame(
                finished = parcel.readInt().let { 
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                win = parcel.readInt().let { 
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                tiebreak = parcel.readInt().let { 
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                service = parcel.readInt().let { 
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                score = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TeamSetGame?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A game with tiebreak = true and every other boolean null writes 0, 0, 1, 1, 0, then score.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        finished?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        win?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        tiebreak?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        service?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // writeString accepts null and readString returns it as null, so score needs no separate
        // presence flag.
        dest.writeString(score)
    }
}
