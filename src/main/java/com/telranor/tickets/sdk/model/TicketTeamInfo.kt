/*
 * Describes a team by a name plus two logo strings, urlLogo and logo, which Gson maps from JSON
 * and Android moves between components as a Parcelable.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketTeamInfo(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("url_logo")
    var urlLogo: String? = null,

    @SerializedName("logo")
    var logo: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketTeamInfo> = Creator()
    }

    class Creator : Parcelable.Creator<TicketTeamInfo> {
        /**
         * Reads name, urlLogo and logo in the order writeToParcel wrote them, since a Parcel
         * stores values by position rather than by name, and a null string stays null.
         */
        override fun createFromParcel(parcel: Parcel) = TicketTeamInfo(
            name = parcel.readString()
            , urlLogo = parcel.readString()
            , logo = parcel.readString()

        )

        override fun newArray(size: Int): Array<TicketTeamInfo?> = arrayOfNulls<TicketTeamInfo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(urlLogo)
        writeString(logo)

    }
}
