/*
 * Wraps a user's linked ticketing accounts as a nullable list and parcels it with the same layout
 * as the segment rows. That layout is a 0 for null, or else 1, the count and then each
 * TicketUserIntegration's two strings. createFromParcel reads it back, so the count must come
 * before the items, and null and empty lists stay distinct.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketUserIntegrations @JvmOverloads constructor(

        /**
         * Linked ticketing accounts for this user.
         */
        @SerializedName(value = "ticketing")
        var ticketing: List<TicketUserIntegration>? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (ticketing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ticketing?.let {
                dest.apply {
                    writeInt(it.size)
                    for (tic in it) {
                        tic.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketUserIntegrations> {

        override fun createFromParcel(parcel: Parcel): TicketUserIntegrations {
            return TicketUserIntegrations(
                    ticketing = if (parcel.readInt() == 0) null else {
                        with(parcel) {
                            val size = readInt()
                            // The list is sized to the count read just before it, and a count of 0
                            // yields an empty list, not null.
                            val ticketing = ArrayList<TicketUserIntegration>(size)
                            for (i in 0 until size) {
                                ticketing.add(TicketUserIntegration.createFromParcel(parcel))
                            }
                            ticketing
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<TicketUserIntegrations?> = arrayOfNulls(size)
    }
}
