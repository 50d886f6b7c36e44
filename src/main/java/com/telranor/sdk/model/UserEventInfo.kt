/*
 * Holds the identity, event and org ids that tie a user to an event, under the same key names for
 * Gson and for Firestore, and passes them between Android components as a Parcelable. The Parcel
 * constructor reads the three strings in the order writeToParcel writes them, so both sides must
 * change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that match none of these properties when it maps a document into
 * this class.
 */
@IgnoreExtraProperties
data class UserEventInfo (
    @SerializedName("IdentityId") @get:PropertyName("IdentityId") @set:PropertyName("IdentityId")
    var identityId: String? = null,
    @SerializedName("event_id") @get:PropertyName("event_id") @set:PropertyName("event_id")
    var eventId: String? = null,
    @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id")
    var orgId: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identityId)
        dest.writeString(eventId)
        dest.writeString(orgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserEventInfo> {
        override fun createFromParcel(parcel: Parcel): UserEventInfo {
            return UserEventInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserEventInfo?> {
            return arrayOfNulls(size)
        }
    }
}
