/*
 * Bundles a user, that user's stat list, special segments and a ticketing profile so they can be
 * passed as one Parcelable. writeParcelable also records nulls, and createFromParcel reads the
 * four fields back by position in the same order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.SpecialSegments
import com.telranor.sdk.model.User
import com.telranor.sdk.model.UserStatList
import com.telranor.tickets.sdk.model.TicketingProfile

data class InfoUserData(
    var user: User? = null,
    var userStatList: UserStatList? = null,
    var specialSegments: SpecialSegments? = null,
    var ticketingProfile: TicketingProfile? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This field order is the parcel format: reordering or inserting a field without the same
        // change in createFromParcel would pass values to the wrong constructor parameters.
        dest.writeParcelable(user, flags)
        dest.writeParcelable(userStatList, flags)
        dest.writeParcelable(specialSegments, flags)
        dest.writeParcelable(ticketingProfile, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InfoUserData> {
        override fun createFromParcel(parcel: Parcel): InfoUserData {
            // Arguments are evaluated left to right, so the four reads match user, userStatList,
            // specialSegments and ticketingProfile in write order, and each read's type is
            // inferred from its parameter.
            return InfoUserData(
                parcel.readParcelable(InfoUserData::class.java.classLoader),
                parcel.readParcelable(InfoUserData::class.java.classLoader),
                parcel.readParcelable(InfoUserData::class.java.classLoader),
                parcel.readParcelable(InfoUserData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<InfoUserData?> {
            return arrayOfNulls(size)
        }
    }
}
