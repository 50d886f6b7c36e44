/*
 * Models a subscriber group and the caller's place in it, filled by Gson from snake_case JSON and
 * passed between Android components as a Parcelable. Strings go straight through writeString. Each
 * nullable Boolean, the Int and the member list are written as a 0/1 presence flag followed by the
 * value, and createFromParcel reads that sequence back in the same order. Member entries are
 * handed to TicketingSubscriberGroupMember, so its own write and read must also match.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketingSubscriberGroup(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("inviting_client_id")
    var invitingClientId: String? = null,
    @SerializedName("is_group_owner")
    var isGroupOwner: Boolean? = null,
    @SerializedName("max_number_of_members")
    var maxNumberOfMembers: Int? = null,
    @SerializedName("members")
    var members: List<TicketingSubscriberGroupMember>? = emptyList(),
    @SerializedName("is_in_group")
    var isInGroup: Boolean? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(invitingClientId)
        if (isGroupOwner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean is written as the flag and then 1 or 0, so false writes 1, 0 and null
            // writes only 0.
            dest.writeInt(if (isGroupOwner!!) 1 else 0)
        }
        if (maxNumberOfMembers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxNumberOfMembers!!)
        }
        if (members == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Because members defaults to emptyList, an unset list writes flag 1 and size 0, and
            // it reads back as an empty list rather than null.
            dest.writeInt(members!!.size)
            members!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (isInGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isInGroup!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketingSubscriberGroup> {
        override fun createFromParcel(parcel: Parcel): TicketingSubscriberGroup {
            return TicketingSubscriberGroup(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    TicketingSubscriberGroupMember.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TicketingSubscriberGroup?> {
            return arrayOfNulls(size)
        }
    }
}
