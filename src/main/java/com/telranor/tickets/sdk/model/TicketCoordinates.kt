/*
 * Holds a latitude and longitude pair that Gson maps from "lat" and "lng", with 0.0 as the
 * constructor default. The Parcel carries two doubles, lat first. createFromParcel relies on
 * Kotlin evaluating arguments left to right to read them back in that order.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketCoordinates(
    @SerializedName(value = "lat")
    var lat: Double = 0.0,
    @SerializedName(value = "lng")
    var lng: Double = 0.0,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketCoordinates> {
        override fun createFromParcel(parcel: Parcel): TicketCoordinates {
            return TicketCoordinates(parcel.readDouble(), parcel.readDouble())
        }
        override fun newArray(size: Int): Array<TicketCoordinates?> {
            return arrayOfNulls(size)
        }
    }
}
