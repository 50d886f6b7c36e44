/*
 * Wraps a nullable list of Player under the "Items" key for Firestore and Gson. It parcels the
 * list as a 0/1 presence flag, then a count, then each Player written by its own writeToParcel and
 * read back through Player.CREATOR.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PlayersList(
    @get:PropertyName("Items") @set:PropertyName("Items")
    @SerializedName("Items")
    var items: List<Player>? = null
) : Parcelable {

    class Creator : Parcelable.Creator<PlayersList> {
        override fun createFromParcel(parcel: Parcel) = PlayersList(
            if (parcel.readInt() == 0) null else mutableListOf<Player>().also { list -> repeat(parcel.readInt()) { list.add(Player.CREATOR.createFromParcel(parcel)) } }
        )
        override fun newArray(size: Int) = arrayOfNulls<PlayersList?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayersList> = Creator()
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only the flag 0. An empty list writes 1 then 0, which the Creator reads back
        // as an empty list rather than null.
        val players = items
        if (players == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(players.size)
        for (player in players) {
            player.writeToParcel(dest, flags)
        }
    }
}
