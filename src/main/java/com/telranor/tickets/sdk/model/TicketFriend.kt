/*
 * Holds a friend entry that Gson parses from JSON keys such as client_id and hash_sign, and
 * flattens it into an Android Parcel and back. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order: name, clientId, the pin flag, then hashSign.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketFriend (
        @SerializedName("name")
        var name : String? = null,
        @SerializedName("client_id")
        var clientId : String? = null,
        @SerializedName("is_pin_check_needed")
        var isPinCheckNeeded : Boolean? = false,
        @SerializedName("hash_sign")
        var hashSign : String? = null
) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString()) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
                dest.writeString(clientId)
                // The lambda writes the marker 1 before the outer writeInt writes the lambda's
                // result. So true becomes the ints 1,1, false becomes 1,0, and null is a single 0.
                dest.writeInt(isPinCheckNeeded.let {
                        if (it == null) 0 else {
                                dest.writeInt(1)
                                if (it) 1 else 0
                        }
                })
                dest.writeString(hashSign)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<TicketFriend> {
                override fun createFromParcel(parcel: Parcel): TicketFriend {
                        return TicketFriend(parcel)
                }

                override fun newArray(size: Int): Array<TicketFriend?> {
                        return arrayOfNulls(size)
                }
        }
}
