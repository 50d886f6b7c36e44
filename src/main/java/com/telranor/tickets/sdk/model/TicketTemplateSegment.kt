/*
 * Holds the rows of a template segment and parcels them behind a presence flag. A null list is
 * written as 0; otherwise the parcel holds 1, the row count, then each row through
 * TicketTemplateRow's own parcel code. createFromParcel mirrors that sequence, so an empty list
 * comes back empty while null stays null.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketTemplateSegment @JvmOverloads constructor(

        /**
         * Determine the rows contained in this segment.
         */
        @SerializedName(value = "rows")
        var rows: List<TicketTemplateRow>? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (rows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rows?.let {
                dest.apply {
                    writeInt(it.size)
                    for (row in it) {
                        row.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketTemplateSegment> {

        override fun createFromParcel(parcel: Parcel): TicketTemplateSegment {
            return TicketTemplateSegment(
                    rows = if (parcel.readInt() == 0) null else {
                        with(parcel) {
                            val size = readInt()
                            val rows = ArrayList<TicketTemplateRow>(size)
                            for (i in 0 until size) {
                                rows.add(TicketTemplateRow.createFromParcel(parcel))
                            }
                            rows
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<TicketTemplateSegment?> = arrayOfNulls(size)
    }
}
