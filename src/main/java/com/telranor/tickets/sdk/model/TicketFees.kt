/*
 * Holds one optional fee amount that Gson fills from the JSON key fees_amount. It can be passed
 * between Android components as a Parcelable, so the parcel constructor and writeToParcel must
 * agree on the same single-field layout.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TicketFees (
        @SerializedName("fees_amount")
        var feesAmount: BigDecimal? = null
        ) : Parcelable {
        /**
         * A null amount written by writeToParcel is read back as null, which is why the cast is to
         * the nullable BigDecimal type.
         */
        constructor(parcel: Parcel) : this(
                parcel.readSerializable() as BigDecimal?) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(feesAmount)
        }

        /**
         * Zero declares that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<TicketFees> {
                override fun createFromParcel(parcel: Parcel): TicketFees {
                        return TicketFees(parcel)
                }

                override fun newArray(size: Int): Array<TicketFees?> {
                        return arrayOfNulls(size)
                }
        }
}
