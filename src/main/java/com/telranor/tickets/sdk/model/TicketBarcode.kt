/*
 * Wraps one nullable barcode string that Gson maps from the "barcode" key. The string travels
 * through a Parcel as a single value: writeToParcel writes it and CREATOR reads it back, and a
 * null stays null.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketBarcode(
    @SerializedName(value = "barcode")
    var barcode: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketBarcode> {
        override fun createFromParcel(parcel: Parcel): TicketBarcode {
            val barcode = parcel.readString()
            return TicketBarcode(barcode)

        }

        override fun newArray(size: Int): Array<TicketBarcode?> {
            return arrayOfNulls(size)
        }
    }
}
