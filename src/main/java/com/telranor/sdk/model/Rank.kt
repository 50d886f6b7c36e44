/*
 * Holds one leaderboard row: identity, organisation, points, rank, username, photo and an optional
 * avatar. Firestore and Gson map it under snake_case keys, and Firestore ignores unknown fields.
 * Writing to and reading from a Parcel follow one fixed field order, and the avatar is nested
 * inline rather than stored as a separate parcelable.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@IgnoreExtraProperties
data class Rank(

    @get:PropertyName("avatar")
    @set:PropertyName("avatar")
    @SerializedName("avatar")
    var avatar: Avatar? = null,

    @get:PropertyName("identity_id")
    @set:PropertyName("identity_id")
    @SerializedName("identity_id")
    var identityId: String? = null,

    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("points")
    @set:PropertyName("points")
    @SerializedName("points")
    var points: BigDecimal? = null,

    @get:PropertyName("rank")
    @set:PropertyName("rank")
    @SerializedName("rank")
    var rank: BigDecimal? = null,

    @get:PropertyName("username")
    @set:PropertyName("username")
    @SerializedName("username")
    var username: String? = null,

    @get:PropertyName("photo")
    @set:PropertyName("photo")
    @SerializedName("photo")
    var photo: String? = null)
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The avatar gets a 0 or 1 flag, and when present its fields are written inline here.
        // createFromParcel must therefore pass the same parcel to Avatar.CREATOR at the same
        // point.
        if (avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatar!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(identityId)
        parcel.writeString(orgId)
        // writeSerializable accepts null and readSerializable returns it as null, so the two
        // BigDecimal fields need no presence flag.
        parcel.writeSerializable(points)
        parcel.writeSerializable(rank)
        parcel.writeString(username)
        parcel.writeString(photo)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Rank> {
        override fun createFromParcel(parcel: Parcel) = Rank(
                if (parcel.readInt() == 0) null else Avatar.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<Rank?> = arrayOfNulls(size)
    }
}
