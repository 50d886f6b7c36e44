/*
 * Wraps a leaderboard page: a list of Rank rows, a Season and a separate userRank entry, each of
 * them optional. Its Firestore and Gson keys are capitalised, unlike the snake_case keys in Rank.
 * In the Parcel, every nested object is flattened behind a 0/1 presence flag, and createFromParcel
 * rebuilds them in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class RankingList(
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    @SerializedName("Items")
    var items: List<Rank>? = null,

    @get:PropertyName("Season")
    @set:PropertyName("Season")
    @SerializedName("Season")
    var season: Season? = null,

    @get:PropertyName("UserRank")
    @set:PropertyName("UserRank")
    @SerializedName("UserRank")
    var userRank: Rank? = null)
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items are written as a flag, a count and then each Rank inline. Two ranks give 1, 2, the
        // first rank's fields and the second rank's fields. An empty list gives 1, 0 and reads
        // back as an empty list, not null.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (season == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            season!!.writeToParcel(parcel, flags)
        }
        if (userRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userRank!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RankingList> {
        override fun createFromParcel(parcel: Parcel) = RankingList(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Rank>(size)
                    repeat(size) { list.add(Rank.CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else Season.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Rank.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<RankingList?> = arrayOfNulls(size)
    }
}
