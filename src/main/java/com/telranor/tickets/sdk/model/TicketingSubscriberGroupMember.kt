/*
 * Holds one group member's fields, which Gson maps from snake_case JSON keys, and flattens them
 * into an Android Parcel and back. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order, because a Parcel carries no field names and values are matched by
 * position alone.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketingSubscriberGroupMember(
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("firstname")
    var firstName: String? = null,
    @SerializedName("lastname")
    var lastName: String? = null,
    @SerializedName("relation_status_id")
    var relationStatusId: String? = null,
    @SerializedName("is_current_user")
    var isCurrentUser: Boolean? = null
) : Parcelable {

    /**
     * Writes the five strings in declaration order; Parcel.writeString accepts null, so these
     * fields need no presence flag of their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientId)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(relationStatusId)
        // Presence flag first, then the boolean value as 0/1
        if (isCurrentUser != null) {
            dest.writeInt(1)
            dest.writeInt(if (isCurrentUser!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TicketingSubscriberGroupMember> {
        override fun createFromParcel(source: Parcel): TicketingSubscriberGroupMember {
            // Reads back in the exact write order. For isCurrentUser, a presence int of 0 yields
            // null without consuming a second int; otherwise the next int is read, and any nonzero
            // value becomes true.
            return TicketingSubscriberGroupMember(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().takeIf { it != 0 }?.let { if (source.readInt() != 0) true else false }
            )
        }

        override fun newArray(size: Int): Array<TicketingSubscriberGroupMember?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketingSubscriberGroupMember> = Creator()
    }
}
