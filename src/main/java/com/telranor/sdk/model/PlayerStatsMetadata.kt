/*
 * Records where a stats entry came from, as a championship id and a provider, and parcels both as
 * plain strings in declaration order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Lets Firestore ignore document fields that match no property here.
 */
@IgnoreExtraProperties
data class PlayerStatsMetadata(
    @SerializedName("championship_id")
    @get:PropertyName("championship_id")
    @set:PropertyName("championship_id")
    var championshipId: String? = null,

    @SerializedName("provider")
    @get:PropertyName("provider")
    @set:PropertyName("provider")
    var provider: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel strings carry null on their own, so no presence flag is needed, but
        // createFromParcel must read the two strings in this same order.
        dest.writeString(championshipId)
        dest.writeString(provider)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PlayerStatsMetadata> {
        override fun createFromParcel(parcel: Parcel) = PlayerStatsMetadata(
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PlayerStatsMetadata>(size)
    }

}
