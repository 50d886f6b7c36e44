/*
 * Holds a style string and an optional showEventUpcoming flag, parcelled as a string followed by a
 * presence marker and a value.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class HomePageSettings(
    @get:PropertyName("style") @set:PropertyName("style") @SerializedName("style") var style: String? = "transparent",
    @get:PropertyName("show_event_upcoming") @set:PropertyName("show_event_upcoming") @SerializedName("show_event_upcoming") var showEventUpcoming: Boolean? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(style)
        // Presence marker followed by the value
        if (showEventUpcoming == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (showEventUpcoming == true) 1 else 0) }
    }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<HomePageSettings> {
        /**
         * Example: showEventUpcoming = true was written as 1,1; the marker 1 leads to a second
         * read, and 1 != 0 gives true. A null style is passed through as null, not replaced by the
         * default.
         */
        override fun createFromParcel(parcel: Parcel) = HomePageSettings(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<HomePageSettings>(size)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<HomePageSettings> = Creator() }
}
