/*
 * Carries a latitude and longitude plus three optional string identifiers, mapped to snake_case
 * keys for Firestore and Gson, and writes them to a Parcel as a fixed sequence of five values. The
 * Creator reads them back by position, so the write order and the constructor argument order must
 * stay in step.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * An [EventLocation] object.
 *
 */
data class EventLocation(
    @get:PropertyName("lat")
    @set:PropertyName("lat")
    @SerializedName("lat")
    var lat: Double = 0.0,
    @get:PropertyName("lon")
    @set:PropertyName("lon")
    @SerializedName("lon")
    var lon: Double = 0.0,
    @get:PropertyName("uuid")
    @set:PropertyName("uuid")
    @SerializedName("uuid")
    var uuid: String? = null,
    @get:PropertyName("event_id")
    @set:PropertyName("event_id")
    @SerializedName("event_id")
    var eventId: String? = null,
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Coordinates default to 0.0 rather than null, so a location with no data still parcels as
        // two zeros.
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        // writeString also records null, so the three ids need no separate presence flag.
        dest.writeString(uuid)
        dest.writeString(eventId)
        dest.writeString(orgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventLocation> {
        override fun createFromParcel(parcel: Parcel): EventLocation {
            // Arguments are positional: lat, lon, uuid, eventId, orgId; swapping two reads of the
            // same type would still compile but would mix up fields.
            return EventLocation(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<EventLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventLocation> = Creator()
    }
}
