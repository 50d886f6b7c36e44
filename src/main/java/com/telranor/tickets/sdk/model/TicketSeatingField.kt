/*
 * Models a seating entry of key, label and value strings that Gson fills from the JSON names in
 * SerializedName, and that Android passes between components as a Parcelable.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketSeatingField(
    @SerializedName("key")
    var key: String? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("value")
    var value: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketSeatingField> = Creator()
    }

    class Creator : Parcelable.Creator<TicketSeatingField> {
        override fun createFromParcel(parcel: Parcel) = TicketSeatingField(
            key = parcel.readString()
            ,label = parcel.readString()
            ,value = parcel.readString()

        )

        override fun newArray(size: Int): Array<TicketSeatingField?> = arrayOfNulls<TicketSeatingField>(size)
    }

    override fun describeContents() = 0

    /**
     * Writes key, label and value in the order Creator reads them back, so changing one order
     * without the other would swap fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(label)
        writeString(value)

    }
}
