/*
 * Holds a lineup result keyed by identity and org, with a list of Player entries and a points
 * total, which Gson and Firestore read under snake_case names and which is parcelled by hand. Each
 * nullable part is parcelled behind an int flag so null and empty stay distinct, and
 * createFromParcel must read every value in the exact order writeToParcel wrote it.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class LineupResponse(
    @SerializedName("identity_id")
    @get:PropertyName("identity_id")
    @set:PropertyName("identity_id")
    var identityId: String? = null,
    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("players")
    @get:PropertyName("players")
    @set:PropertyName("players")
    var players: List<Player>? = null,
    @SerializedName("total_points_received")
    @get:PropertyName("total_points_received")
    @set:PropertyName("total_points_received")
    var totalPointsReceived: Int? = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identityId)
        parcel.writeString(orgId)
        // Layout is flag 0 for null, or else flag 1, the count, then each Player's own parcel
        // data; for example, two players write 1, 2, the first player's data, the second player's
        // data.
        if (players == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The ?. is needed because a mutable property can't be smart-cast after the null
            // check.
            players?.apply {
                parcel.writeInt(size)
                forEach { player -> player.writeToParcel(parcel, flags) }
            }
        }
        if (totalPointsReceived == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPointsReceived ?: 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LineupResponse> {
            override fun createFromParcel(parcel: Parcel): LineupResponse {
                val identityId = parcel.readString()
                val orgId = parcel.readString()
                val players = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Player>(size).apply {
                        repeat(size) { add(Player.CREATOR.createFromParcel(parcel)) }
                    }
                }
                // The flag lets a null total survive the round trip instead of becoming the
                // constructor default of 0.
                val totalPointsReceived = if (parcel.readInt() != 0) parcel.readInt() else null
                return LineupResponse(identityId, orgId, players, totalPointsReceived)
            }

            override fun newArray(size: Int): Array<LineupResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
