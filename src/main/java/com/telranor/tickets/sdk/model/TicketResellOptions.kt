/*
 * Holds three optional yes/no switches for resale, filled by Gson from JSON and passed through a
 * Parcel. Each Boolean is written as a presence flag followed by a 1/0 value, so null, true and
 * false all survive a round trip. createFromParcel reads the three pairs back in the same order
 * they were written.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketResellOptions(
    @SerializedName("resell_ticket_from_someone_else_enabled")
    var resellTicketFromSomeoneElseEnabled:Boolean? = false,

    @SerializedName("must_max_pricing_being_hidden")
    var mustMaxPricingBeingHidden:Boolean? = false,

    @SerializedName("is_iban_modification_in_listing_allowed")
    var isIbanModificationInListingAllowed:Boolean? = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TicketResellOptions> {
        override fun createFromParcel(parcel: Parcel): TicketResellOptions {
            return TicketResellOptions(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TicketResellOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // null writes just 0, false writes 1, 0, and true writes 1, 1.
        if (resellTicketFromSomeoneElseEnabled == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The == true comparison turns the nullable var into a plain 1 or 0 without a non-null
            // assertion.
            dest.writeInt(if (resellTicketFromSomeoneElseEnabled == true) 1 else 0)
        }
        if (mustMaxPricingBeingHidden == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (mustMaxPricingBeingHidden == true) 1 else 0)
        }
        if (isIbanModificationInListingAllowed == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isIbanModificationInListingAllowed == true) 1 else 0)
        }
    }
}
