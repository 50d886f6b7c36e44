/*
 * Wraps a single message string that Gson fills from the JSON message key and that Android can
 * write to and rebuild from a Parcel.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketSuccess(
    @SerializedName("message")
    var message: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketSuccess> = Creator()
    }

    class Creator : Parcelable.Creator<TicketSuccess> {
        override fun createFromParcel(parcel: Parcel) = TicketSuccess(
            message = parcel.readString()
        )

        /**
         * Gives the framework an array of the requested size to fill, with every slot null at
         * first.
         */
        override fun newArray(size: Int): Array<TicketSuccess?> = arrayOfNulls<TicketSuccess>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
    }
}
