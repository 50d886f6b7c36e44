/*
 * Bundles a selected Player and a list of Players into a Parcel and back. The selected player is
 * written first with writeParcelable, which handles null. The list follows as a 0/1 presence flag,
 * then its size and elements, and createFromParcel reads everything back in exactly this order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Player

data class RoasterDetailsData(
    var selectedPlayer: Player?,
    var players: List<Player>? = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(selectedPlayer, flags)
        parcel.writeInt((players == null).let { if (it) 0 else 1 })
        players?.let {
            parcel.writeInt(it.size)
            it.forEach { player -> parcel.writeParcelable(player, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoasterDetailsData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RoasterDetailsData {
            val selectedPlayer: Player? = parcel.readParcelable(RoasterDetailsData::class.java.classLoader)
            // Flag 0 yields a null list, not an empty one. An empty list was written as 1 followed
            // by size 0, and it comes back empty.
            val players: List<Player>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Player?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable(RoasterDetailsData::class.java.classLoader))
                }
                list as List<Player>
            }
            return RoasterDetailsData(selectedPlayer, players)
        }

        override fun newArray(size: Int): Array<RoasterDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
