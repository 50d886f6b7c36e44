/*
 * Holds a start and an end color string for a gradient, under "color_start" and "color_end". It is
 * parcelled as two nullable strings in that order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document keys that have no matching property here instead of warning about them.
 */
@IgnoreExtraProperties
data class HomePageBlockGradient(
    @get:PropertyName("color_start") @set:PropertyName("color_start") @SerializedName("color_start") var colorStart: String? = null,
    @get:PropertyName("color_end") @set:PropertyName("color_end") @SerializedName("color_end") var colorEnd: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(colorStart); dest.writeString(colorEnd) }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<HomePageBlockGradient> {
        /**
         * The first string read becomes colorStart, matching the order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = HomePageBlockGradient(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<HomePageBlockGradient>(size)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<HomePageBlockGradient> = Creator() }
}
