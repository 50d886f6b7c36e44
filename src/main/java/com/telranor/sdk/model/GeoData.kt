/*
 * Holds an organisation id and an event id, stored under the snake_case keys "org_id" and
 * "event_id" in Firestore and Gson. Both are parcelled as two strings in a fixed order, and either
 * may be null.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class GeoData(
    @get:PropertyName("org_id") @set:PropertyName("org_id") @SerializedName("org_id") var orgId: String? = null,
    @get:PropertyName("event_id") @set:PropertyName("event_id") @SerializedName("event_id") var eventId: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(orgId); dest.writeString(eventId) }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<GeoData> {
        /**
         * The reads must stay in writeToParcel's order, orgId then eventId; swapping them would
         * quietly exchange the two ids.
         */
        override fun createFromParcel(parcel: Parcel) = GeoData(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<GeoData>(size)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<GeoData> = Creator() }
}
