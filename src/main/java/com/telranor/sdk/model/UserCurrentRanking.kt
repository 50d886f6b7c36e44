/*
 * Pairs an optional rank with an optional season under the "ranking" and "season" keys for
 * Firestore and Gson, and parcels both as nested Parcelables. Each write puts an int flag before
 * its value, and the constructor reads flags and values in the same order, ranking first.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserCurrentRanking(
    @get:PropertyName("ranking")
    @set:PropertyName("ranking")
    @SerializedName("ranking")
    var ranking: Rank? = null,

    @get:PropertyName("season")
    @set:PropertyName("season")
    @SerializedName("season")
    var season: Season? = null
) : Parcelable {
    // Each value is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Rank.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Season.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value is copied to a local so the var can be smart-cast; a null ranking writes just
        // 0, and the season flag follows directly.
        val ranking = ranking
        if (ranking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ranking.writeToParcel(parcel, flags)
        }
        val season = season
        if (season == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        season.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCurrentRanking> {
        override fun createFromParcel(parcel: Parcel): UserCurrentRanking {
            return UserCurrentRanking(parcel)
        }

        override fun newArray(size: Int): Array<UserCurrentRanking?> {
            return arrayOfNulls(size)
        }
    }
}
