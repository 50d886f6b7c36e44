/*
 * Holds a player's stats record: a sport name plus optional info and metadata objects. The
 * annotations pin the Gson and Firestore keys, so both mappers read the same snake_case fields.
 * writeToParcel writes the sport string, then each nested object behind a presence flag, and
 * createFromParcel reads them back in that order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PlayerStats(
    @SerializedName("sport")
    @get:PropertyName("sport")
    @set:PropertyName("sport")
    var sport: String? = null,

    @SerializedName("info")
    @get:PropertyName("info")
    @set:PropertyName("info")
    var info: PlayerStatsInfo? = null,

    @SerializedName("metadata")
    @get:PropertyName("metadata")
    @set:PropertyName("metadata")
    var metadata: PlayerStatsMetadata? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sport)
        // Nested objects are preceded by a presence flag (0 = null, 1 = present)
        dest.writeInt(if (info == null) 0 else 1)
        if (info != null) {
            // The !! is needed because info is a mutable property, so Kotlin cannot smart-cast it
            // after the null check.
            info!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (metadata == null) 0 else 1)
        if (metadata != null) {
            metadata!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PlayerStats> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order exactly:
         * sport, then info flag and body, then metadata flag and body.
         */
        override fun createFromParcel(parcel: Parcel) = PlayerStats(
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                PlayerStatsInfo.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                PlayerStatsMetadata.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<PlayerStats?> {
            return arrayOfNulls(size)
        }
    }

}
