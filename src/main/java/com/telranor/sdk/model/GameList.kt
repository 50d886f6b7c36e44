/*
 * Holds a list of Game objects under "Items" and an optional sponsor under "Sponsor" for Gson and
 * Firestore mapping. The parcel layout is an items flag, then, if the flag is 1, the count and
 * each game's fields in list order, then a sponsor flag and, if that flag is 1, the sponsor's
 * fields. The reader relies on the count to know where the games stop and the sponsor flag starts.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class GameList(
    @SerializedName("Items")
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    var items: List<Game>? = null,

    @SerializedName("Sponsor")
    @get:PropertyName("Sponsor")
    @set:PropertyName("Sponsor")
    var sponsor: PartnerSimple? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then a count of 0, so the
        // reader restores an empty list rather than null.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items?.size!!)
            for (item in items!!) {
                item.writeToParcel(dest, flags)
            }
        }
        if (sponsor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sponsor?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameList> {
        override fun createFromParcel(source: Parcel) = source.run {
            val items = when (this.readInt()) {
                0 -> null
                else -> {
                    val list = mutableListOf<Game>()
                    val count = source.readInt()
                    for (index in 0 until count) {
                        list.add(Game.CREATOR.createFromParcel(source))
                    }
                    list
                }
            }
            val sponsor = when (this.readInt()) {
                0 -> null
                else -> {
                    PartnerSimple.CREATOR.createFromParcel(source)
                }
            }
            GameList(items, sponsor)
        }

        override fun newArray(size: Int) = arrayOfNulls<GameList>(size)
    }
}
