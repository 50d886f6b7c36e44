/*
 * Describes one user's standing (total points, ids, a label and an icon), read from Firestore and
 * Gson under the listed keys and passed through a Parcel. UserStatList writes and reads each of
 * its items through these same methods, so the field order here also fixes that list's layout.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property here instead of warning.
 */
@IgnoreExtraProperties
data class UserStat(
    @get:PropertyName("total_points")
    @set:PropertyName("total_points")
    @field:SerializedName("total_points")
    var totalPoints: Int? = 0,

    @get:PropertyName("id")
    @set:PropertyName("id")
    @field:SerializedName("id")
    var id: String? = null,

    @get:PropertyName("identityId")
    @set:PropertyName("identityId")
    @field:SerializedName("identityId")
    var identityId: String? = null,

    @get:PropertyName("label")
    @set:PropertyName("label")
    @field:SerializedName("label")
    var label: String? = null,

    @get:PropertyName("icon")
    @set:PropertyName("icon")
    @field:SerializedName("icon")
    var icon: String?= null
): Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // totalPoints goes first as a flag plus a value: 120 writes [1, 120] and null writes [0].
        // The default of 0 applies only to newly built objects, so a parcelled null stays null.
        totalPoints?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(identityId)
        parcel.writeString(label)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserStat> {
        override fun createFromParcel(parcel: Parcel): UserStat {
            return UserStat(parcel)
        }

        override fun newArray(size: Int): Array<UserStat?> {
            return arrayOfNulls(size)
        }
    }
}
