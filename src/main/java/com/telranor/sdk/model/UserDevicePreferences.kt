/*
 * Stores per-device settings for an organization: two ids plus optional notification and
 * geolocation switches, keyed for Firestore and Gson. Parceling writes the two strings, then each
 * Boolean? as a flag int followed, when present, by a 0/1 int. The constructor reads everything
 * back in exactly that sequence.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserDevicePreferences(
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("device_id")
    @set:PropertyName("device_id")
    @SerializedName("device_id")
    var deviceId: String? = null,

    @get:PropertyName("notification")
    @set:PropertyName("notification")
    @SerializedName("notification")
    var notification: Boolean? = null,

    @get:PropertyName("geolocation")
    @set:PropertyName("geolocation")
    @SerializedName("geolocation")
    var geolocation: Boolean? = null
) : Parcelable {
    // Nullable booleans: presence flag, then the value as 0/1
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(deviceId)
        // A null notification takes one int (0), false takes two (1, 0), and true writes 1, 1, so
        // all three states survive a round trip.
        val notification = notification
        if (notification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (notification) 1 else 0)
        }
        val geolocation = geolocation
        if (geolocation == null) {
            parcel.writeInt(0)
            // Returning here ends the parcel for a null geolocation, so any field appended later
            // must be written before this branch.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (geolocation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDevicePreferences> {
        override fun createFromParcel(parcel: Parcel): UserDevicePreferences {
            return UserDevicePreferences(parcel)
        }

        override fun newArray(size: Int): Array<UserDevicePreferences?> {
            return arrayOfNulls(size)
        }
    }
}
