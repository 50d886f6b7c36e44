/*
 * Models a spectator's first name, last name and email, read from JSON by Gson under the
 * SerializedName keys and carried through Android Parcels via the static CREATOR.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketSpectator(
    @SerializedName("firstname")
    var firstname: String? = null,

    @SerializedName("lastname")
    var lastname: String? = null,

    @SerializedName("email")
    var email: String? = null

) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static Java field, which is where Android's Parcel
         * looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketSpectator> = Creator()
    }

    class Creator : Parcelable.Creator<TicketSpectator> {
        override fun createFromParcel(parcel: Parcel) = TicketSpectator(
            firstname = parcel.readString()
            , lastname = parcel.readString()
            , email = parcel.readString()

        )

        override fun newArray(size: Int): Array<TicketSpectator?> = arrayOfNulls<TicketSpectator>(size)
    }

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel, and null strings survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(firstname)
        writeString(lastname)
        writeString(email)

    }
}
