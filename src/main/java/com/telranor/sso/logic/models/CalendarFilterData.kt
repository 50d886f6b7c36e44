/*
 * Carries two lists, championships and seasons, through a Parcel as length-prefixed sequences of
 * nested Parcelables. writeToParcel writes each list's count followed by its elements.
 * createFromParcel reads a count and then exactly that many elements, first for championships and
 * then for seasons.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Championship
import com.telranor.sdk.model.Season

data class CalendarFilterData(
    var championships: List<Championship>,
    var seasons: List<Season>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The count comes first so the reader knows how many elements follow, so two
            // championships produce the int 2 and then two parcelables.
            writeInt(championships.size)
            championships.forEach { writeParcelable(it, flags) }
            writeInt(seasons.size)
            seasons.forEach { writeParcelable(it, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<CalendarFilterData> {
        // Entries are taken as read, without a null check
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CalendarFilterData {
            return with(parcel) {
                // Arguments are evaluated left to right, so all championships are read before the
                // seasons count, which sits right after the last championship.
                CalendarFilterData(
                    MutableList(readInt()) { readParcelable<Championship>(CalendarFilterData::class.java.classLoader) } as List<Championship>,
                    MutableList(readInt()) { readParcelable<Season>(CalendarFilterData::class.java.classLoader) } as List<Season>
                )
            }
        }

        /**
         * Returns an array of nulls with the given length for Android's Creator contract.
         */
        override fun newArray(size: Int): Array<CalendarFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
