/*
 * Holds one horizontal row of template entries and parcels it as an entry count followed by each
 * entry in order. Every construction runs calculateOffsets through init, including the one in
 * createFromParcel and any copy(). That call rewrites realXOffset on the entry objects themselves.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class TicketTemplateRow @JvmOverloads constructor(

        /**
         * Determine the data entries contained in this row.
         */
        @SerializedName(value = "entries")
        var entries: List<TicketTemplateEntry> = emptyList()

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // No null flag is needed because entries cannot be null, and an empty row writes just a
        // count of 0.
        writeInt(entries.size)
        for (entry in entries) {
            entry.writeToParcel(dest, flags)
        }
    }

    init {
        calculateOffsets(entries)
    }

    companion object CREATOR : Parcelable.Creator<TicketTemplateRow> {

        /**
         * Calculate the offsets and update the entries in this row.
         */
        private fun calculateOffsets(entries: List<TicketTemplateEntry>) {
            // Each entry's xOffset is measured from the row start and becomes a gap after the
            // previous entry's right edge. Entries at xOffset 10 width 20 and xOffset 40 width 5
            // get realXOffset 10, then 40 minus 30, which is 10, leaving lastOffset at 45. A
            // missing xOffset gives a gap of 0, and a missing width counts as 0.
            var lastOffset = BigDecimal.ZERO
            for (entry in entries) {
                val entryOffset = entry.xOffset?.subtract(lastOffset) ?: BigDecimal.ZERO
                entry.realXOffset = entryOffset
                lastOffset = lastOffset.add(entryOffset)
                lastOffset = lastOffset.add(entry.width ?: BigDecimal.ZERO)
            }
        }

        override fun createFromParcel(parcel: Parcel): TicketTemplateRow {
            val size = parcel.readInt()
            val entries = ArrayList<TicketTemplateEntry>(size)
            for (i in 0 until size) {
                entries.add(TicketTemplateEntry.createFromParcel(parcel))
            }
            return TicketTemplateRow(
                    entries = entries
            )
        }

        override fun newArray(size: Int): Array<TicketTemplateRow?> {
            return arrayOfNulls(size)
        }
    }
}
