/*
 * Holds one points record (a running total, two BigDecimal amounts, three ids or strings and an
 * icon) with each field keyed the same way for Gson and for Firestore through paired annotations.
 * It round-trips through an Android Parcel: writeToParcel emits the fields in a fixed order and
 * the Parcel constructor reads them back in that same order, so adding or moving a field means
 * changing both together. CREATOR hands the Parcel to that constructor.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UserTransaction(
    @SerializedName("total_points")
    @get:PropertyName("total_points") @set:PropertyName("total_points")
    var totalPoints: Int? = 0,
    @SerializedName("updated")
    @get:PropertyName("updated") @set:PropertyName("updated")
    var updated: BigDecimal? = null,
    @SerializedName("last_delta")
    @get:PropertyName("last_delta") @set:PropertyName("last_delta")
    var lastDelta: BigDecimal? = null,
    @SerializedName("id")
    @get:PropertyName("id") @set:PropertyName("id")
    var id: String? = null,
    @SerializedName("identityId")
    @get:PropertyName("identityId") @set:PropertyName("identityId")
    var identityId: String? = null,
    @SerializedName("label")
    @get:PropertyName("label") @set:PropertyName("label")
    var label: String? = null,
    @SerializedName("icon")
    @get:PropertyName("icon") @set:PropertyName("icon")
    var icon: String? = null
): Parcelable {
    /**
     * Reads must mirror writeToParcel exactly: a flag Int comes first, and the points Int is read
     * only when the flag is nonzero, so a written 1 then 42 yields totalPoints 42, while a written
     * 0 yields null with no second read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // totalPoints is written as a presence flag followed by the value
        val totalPoints = totalPoints
        if (totalPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPoints)
        }
        // Each BigDecimal goes through Java serialization; a null value is written as a null
        // marker and readSerializable gives back null.
        parcel.writeSerializable(updated)
        parcel.writeSerializable(lastDelta)
        parcel.writeString(id)
        parcel.writeString(identityId)
        parcel.writeString(label)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTransaction> {
        override fun createFromParcel(parcel: Parcel): UserTransaction {
            return UserTransaction(parcel)
        }

        override fun newArray(size: Int): Array<UserTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
