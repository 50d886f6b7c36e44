/*
 * Carries an org id, a game id and a list of player strings. Gson and Firestore read and write
 * them under snake_case keys, and the class flattens them into an Android Parcel so they can pass
 * between components.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class LineupPostData(
    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("game_id")
    @get:PropertyName("game_id")
    @set:PropertyName("game_id")
    var gameId: String? = null,
    @SerializedName("players")
    @get:PropertyName("players")
    @set:PropertyName("players")
    var players: List<String>? = null
) : Parcelable {
    /**
     * Writes the fields in a fixed order that createFromParcel reads back; a null players list
     * round-trips as null through writeStringList and createStringArrayList.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(gameId)
        parcel.writeStringList(players)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LineupPostData> {
            override fun createFromParcel(parcel: Parcel): LineupPostData {
                return LineupPostData(parcel.readString(), parcel.readString(), parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<LineupPostData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
