/*
 * Holds a poll response record with a timestamp and two ids, read from Firestore or Gson under
 * snake_case keys and passed between Android components as a Parcelable. @IgnoreExtraProperties
 * lets Firestore skip document fields that have no matching property. Parceling writes the
 * timestamp behind a presence flag and then the two strings, and Creator reads them back in that
 * same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class PollResponse(
        @get:PropertyName("timestamp") @set:PropertyName("timestamp")
        @SerializedName("timestamp")
        var timestamp: Int? = 0,

        @get:PropertyName("org_id") @set:PropertyName("org_id")
        @SerializedName("org_id")
        var orgId: String? = null,

        @get:PropertyName("identity_id") @set:PropertyName("identity_id")
        @SerializedName("identity_id")
        var identityId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable timestamp
        val timestamp = timestamp
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timestamp)
        }
        dest.writeString(orgId)
        dest.writeString(identityId)
    }

    class Creator : Parcelable.Creator<PollResponse> {
        override fun createFromParcel(parcel: Parcel): PollResponse {
            return PollResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PollResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollResponse> = Creator()
    }

}
