/*
 * Holds an electronic ticket's URL and file reference, filled from JSON keys by Gson and passed
 * between Android components as a Parcelable.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ETicket(
        @SerializedName("eticket_url") var eTicketUrl: String? = null,
        @SerializedName("eticket_file") var eTicketFile: String? = null
) : Parcelable {

    /**
     * Writes both fields in declaration order; createFromParcel must read them back in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eTicketUrl)
        dest.writeString(eTicketFile)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ETicket> {
        override fun createFromParcel(parcel: Parcel): ETicket = ETicket(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<ETicket?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ETicket> = Creator()
    }
}
