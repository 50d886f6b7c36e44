/*
 * Holds a rating given to an event within an org, mapped to the org_id, rate_value and event_id
 * keys for Firestore and Gson. It copies through a Parcel by writing the three fields in
 * constructor order and reading them back the same way.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserRateInput(
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String?= null,

    @get:PropertyName("rate_value")
    @set:PropertyName("rate_value")
    @SerializedName("rate_value")
    var rateValue: Int?= null,

    @get:PropertyName("event_id")
    @set:PropertyName("event_id")
    @SerializedName("event_id")
    var eventId: String?= null
):Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        // A null rating writes only the flag 0. Otherwise it writes flag 1 and then the value, so
        // 4 becomes [1, 4], and the private constructor checks that flag before reading.
        rateValue?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(eventId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRateInput> {
        override fun createFromParcel(parcel: Parcel): UserRateInput {
            return UserRateInput(parcel)
        }

        override fun newArray(size: Int): Array<UserRateInput?> {
            return arrayOfNulls(size)
        }
    }
}
