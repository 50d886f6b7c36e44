/*
 * Holds one user's RSVP record and lets it move between Gson JSON, Firestore documents and Android
 * parcels. The annotations map each property to its snake_case key in both JSON and Firestore, so
 * Kotlin names can change without changing stored data. writeToParcel and the parcel constructor
 * must keep the same field order, because a parcel carries no field names.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Represents an RSVP from a user
 */
@IgnoreExtraProperties
data class RsvpUser(
    @SerializedName("identity_id")
    @get:PropertyName("identity_id")
    @set:PropertyName("identity_id")
    var identityId: String? = null,
    @SerializedName("timestamp")
    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: BigDecimal? = null,
    @SerializedName("accept")
    @get:PropertyName("accept")
    @set:PropertyName("accept")
    var accept: Boolean? = null,
    @SerializedName("user")
    @get:PropertyName("user")
    @set:PropertyName("user")
    var user: User? = null,
    @SerializedName("is_plus_one")
    @get:PropertyName("is_plus_one")
    @set:PropertyName("is_plus_one")
    var isPlusOne: Boolean? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each nullable Boolean or
     * User comes as a presence int, where 0 means null, followed by its value. So accept=false
     * arrives as 1 then 0 and becomes false, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identityId)
        parcel.writeSerializable(timestamp)
        if (accept == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (accept!!) 1 else 0)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested User is written inline with no length prefix. The constructor therefore
            // depends on User.CREATOR consuming exactly what User.writeToParcel writes, or every
            // later field is misread.
            user!!.writeToParcel(parcel, flags)
        }
        if (isPlusOne == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPlusOne!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RsvpUser> {
        override fun createFromParcel(parcel: Parcel): RsvpUser {
            return RsvpUser(parcel)
        }

        override fun newArray(size: Int): Array<RsvpUser?> {
            return arrayOfNulls(size)
        }
    }

}
