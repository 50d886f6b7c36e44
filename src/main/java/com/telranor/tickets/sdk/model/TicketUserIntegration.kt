/*
 * Carries one linked account's id and email and parcels them as two strings, id first, which
 * createFromParcel reads back in that order.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketUserIntegration constructor(

        /**
         * Identifier for this integration.
         */
        @SerializedName(value = "id")
        var id: String? = null,

        /**
         * Email attached to this integration.
         */
        @SerializedName(value = "email")
        var email: String? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // writeString accepts null and readString returns it as null, so neither field needs a
            // presence flag, unlike the nested models.
            writeString(id)
            writeString(email)
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketUserIntegration> {
        override fun createFromParcel(parcel: Parcel): TicketUserIntegration = parcel.run {
            TicketUserIntegration(id = readString(), email = readString())
        }

        override fun newArray(size: Int): Array<TicketUserIntegration?> = arrayOfNulls(size)
    }
}
