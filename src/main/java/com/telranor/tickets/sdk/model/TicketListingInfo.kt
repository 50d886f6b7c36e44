/*
 * Pairs a listing id with a nullable active flag, both mapped from JSON by Gson. Both values pass
 * through an Android Parcel in a fixed order: listingId first, then the flag.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketListingInfo(
        @SerializedName("listing_id")
        var listingId: String? = null,
        @SerializedName("is_listing_active")
        var isListingActive: Boolean? = null
) : Parcelable {
        /**
         * A first int of 0 restores null. Any other value means a second int follows, and a
         * non-zero second int means true.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt()
                        .let { if (it == 0) null else parcel.readInt() != 0 }) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(listingId)
                // Must mirror the constructor. The marker 1 is written inside the lambda ahead of
                // the value, giving the ints 1,0 for false, 1,1 for true and a single 0 for null.
                dest.writeInt(isListingActive.let {
                        if (it == null) 0 else {
                                dest.writeInt(1)
                                if (it) 1 else 0
                        }
                })
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<TicketListingInfo> {
                override fun createFromParcel(parcel: Parcel): TicketListingInfo {
                        return TicketListingInfo(parcel)
                }

                override fun newArray(size: Int): Array<TicketListingInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
