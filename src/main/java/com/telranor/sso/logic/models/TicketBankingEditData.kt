/*
 * Carries a selected TicketBankInfo, which may be null, together with the full list of choices,
 * and flattens both into a Parcel so they can pass between Android components; writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.tickets.sdk.model.TicketBankInfo

data class TicketBankingEditData(val selectedValue: TicketBankInfo?, val allValues: List<TicketBankInfo> = emptyList()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(selectedValue, flags)
        // The count goes before the elements so the reader knows how many entries follow; an empty
        // list writes just 0.
        dest.writeInt(allValues.size)
        allValues.forEach { dest.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<TicketBankingEditData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TicketBankingEditData {
            val selectedValue = parcel.readParcelable<TicketBankInfo?>(TicketBankingEditData::class.java.classLoader)
            val size = parcel.readInt()
            val allValues = ArrayList<TicketBankInfo?>(size)
            (0 until size).forEach { _ ->
                allValues.add(parcel.readParcelable(TicketBankingEditData::class.java.classLoader))
            }
            return TicketBankingEditData(selectedValue, allValues as List<TicketBankInfo>)
        }

        override fun newArray(size: Int): Array<TicketBankingEditData?> {
            return arrayOfNulls(size)
        }
    }
}
