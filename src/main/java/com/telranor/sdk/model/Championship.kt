/*
 * Holds one championship with its ranking list, mapped to snake_case keys for Firestore and Gson,
 * and passes it between Android components as a Parcelable. Every constructor parameter has a
 * default, so Firestore gets the no-argument constructor it needs before it sets fields.
 * writeToParcel and Creator.createFromParcel must stay in lockstep, writing and reading each field
 * in the same order, and the ranking entries are handled by ChampionshipRank's own parcel code.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Document fields with no matching property are skipped instead of failing the mapping.
 */
@IgnoreExtraProperties
data class Championship(
    @get:PropertyName("id")
    @set:PropertyName("id")
    @SerializedName("id")
    var id: String = "",

    @get:PropertyName("championship_id")
    @set:PropertyName("championship_id")
    @SerializedName("championship_id")
    var championshipId: String = "",

    @get:PropertyName("description")
    @set:PropertyName("description")
    @SerializedName("description")
    var description: String? = null,

    @get:PropertyName("name")
    @set:PropertyName("name")
    @SerializedName("name")
    var name: String? = null,

    @get:PropertyName("logo")
    @set:PropertyName("logo")
    @SerializedName("logo")
    var logo: String? = null,

    @get:PropertyName("logo_transparent")
    @set:PropertyName("logo_transparent")
    @SerializedName("logo_transparent")
    var logoTransparent: String? = null,

    @get:PropertyName("logo_minimalist")
    @set:PropertyName("logo_minimalist")
    @SerializedName("logo_minimalist")
    var logoMinimalist: String? = null,

    @get:PropertyName("ranking")
    @set:PropertyName("ranking")
    @SerializedName("ranking")
    var ranking: List<ChampionshipRank>? = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(championshipId)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(logoTransparent)
        parcel.writeString(logoMinimalist)
        // A 0/1 flag keeps null apart from an empty list. Null writes only 0, an empty list writes
        // 1 then size 0, and three ranks write 1, then 3, then each rank's fields.
        if (ranking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ranking!!.size)
            // Ranks are written inline with no class name, so the reader must call
            // ChampionshipRank.CREATOR exactly size times.
            ranking!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }
    class Creator : Parcelable.Creator<Championship> {
        override fun createFromParcel(parcel: Parcel): Championship {
            // Reads follow the exact order of writeToParcel. The !! reads on id and championshipId
            // hold for parcels written here, because those fields are non-null Strings.
            return Championship(
                id = parcel.readString()!!,
                championshipId = parcel.readString()!!,
                description = parcel.readString(),
                name = parcel.readString(),
                logo = parcel.readString(),
                logoTransparent = parcel.readString(),
                logoMinimalist = parcel.readString(),
                ranking = if (parcel.readInt() == 0) null else ArrayList<ChampionshipRank>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(ChampionshipRank.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Championship?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Championship> = Creator()
    }
}
