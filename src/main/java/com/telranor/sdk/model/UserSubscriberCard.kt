/*
 * Holds a subscriber's seat card (barcode id, gate, row, seat and stairs), all as nullable strings
 * keyed for Firestore and Gson, and parcels them as five strings in one fixed order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserSubscriberCard(
    @get:PropertyName("barcodeid")
    @set:PropertyName("barcodeid")
    @field:SerializedName("barcodeid")
    var barCodeId: String? = null,

    @get:PropertyName("gate")
    @set:PropertyName("gate")
    @field:SerializedName("gate")
    var gate: String? = null,

    @get:PropertyName("row")
    @set:PropertyName("row")
    @field:SerializedName("row")
    var row: String? =null,

    @get:PropertyName("seat")
    @set:PropertyName("seat")
    @field:SerializedName("seat")
    var seat: String? =null,

    @get:PropertyName("stairs")
    @set:PropertyName("stairs")
    @field:SerializedName("stairs")
    var stairs: String? = null
) : Parcelable {
    /**
     * Parcel strings carry their own null marker, so no flags are needed here. The reads are
     * positional, though, so reordering them or the writes in writeToParcel would put a gate value
     * into barCodeId and shift the rest.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barCodeId)
        parcel.writeString(gate)
        parcel.writeString(row)
        parcel.writeString(seat)
        parcel.writeString(stairs)
    }

    /**
     * Returns 0 because the card holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSubscriberCard> {
        override fun createFromParcel(parcel: Parcel): UserSubscriberCard {
            return UserSubscriberCard(parcel)
        }

        override fun newArray(size: Int): Array<UserSubscriberCard?> {
            return arrayOfNulls(size)
        }
    }
}
