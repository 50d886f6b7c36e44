/*
 * Keeps the time an ad intro was shown and the URL it showed, and lets Android copy the pair
 * through a Parcel by writing both fields and reading them back in the same order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

data class AdvertisingIntroData(
    var showedTime: Long,
    var lastAddIntroUrlShowed: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AdvertisingIntroData> {
        override fun createFromParcel(parcel: Parcel): AdvertisingIntroData {
            return AdvertisingIntroData(parcel)
        }

        override fun newArray(size: Int): Array<AdvertisingIntroData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; the `!!` holds because the
     * non-null String property never writes a null.
     */
    private constructor(parcel: Parcel) : this(
        showedTime = parcel.readLong(),
        lastAddIntroUrlShowed = parcel.readString()!!,
    )

    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(showedTime)
        dest.writeString(lastAddIntroUrlShowed)
    }
}
