/*
 * Keeps an owner's first name, last name and email as nullable strings mapped by Gson, and copies
 * them to and from an Android Parcel.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketOwner (
        @SerializedName("firstname")
        var firstname: String? = null,
        @SerializedName("lastname")
        var lastname: String? = null,
        @SerializedName("email")
        var email: String? = null) : Parcelable {
        /**
         * Reads the three strings in the order writeToParcel writes them; reordering either side
         * would shift values into the wrong fields.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(firstname)
                dest.writeString(lastname)
                dest.writeString(email)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android locates this companion by the name CREATOR and uses it to rebuild owners from a
         * parcel and to allocate arrays of them.
         */
        companion object CREATOR : Parcelable.Creator<TicketOwner> {
                override fun createFromParcel(parcel: Parcel): TicketOwner {
                        return TicketOwner(parcel)
                }

                override fun newArray(size: Int): Array<TicketOwner?> {
                        return arrayOfNulls(size)
                }
        }
}
