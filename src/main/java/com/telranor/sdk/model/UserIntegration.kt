/*
 * Describes one external integration attached to a user, with the same key names for Gson and for
 * Firestore, and flattens it into a Parcel. Fields go out in declaration order, and the Parcel
 * constructor reads them back in that same order. The nullable Boolean lastUsed is written as a
 * presence int followed by a value int, so a null value survives the round trip.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserIntegration (
    @SerializedName("system") @get:PropertyName("system") @set:PropertyName("system")
    var system: String? = null,
    @SerializedName("provider") @get:PropertyName("provider") @set:PropertyName("provider")
    var provider: String? = null,
    @SerializedName("id") @get:PropertyName("id") @set:PropertyName("id")
    var id: String? = null,
    @SerializedName("email") @get:PropertyName("email") @set:PropertyName("email")
    var email: String? = null,
    @SerializedName("last_used") @get:PropertyName("last_used") @set:PropertyName("last_used")
    var lastUsed: Boolean? = null,
    @SerializedName("integration_id") @get:PropertyName("integration_id") @set:PropertyName("integration_id")
    var integrationId: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()  ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(system)
        dest.writeString(provider)
        dest.writeString(id)
        dest.writeString(email)
        // Presence flag first, then the value when present
        val lastUsed = lastUsed
        // The property is copied into a local so the smart cast to Boolean holds. Null writes a
        // single 0, false writes 1 then 0, and true writes 1 then 1, which is the sequence the
        // constructor decodes.
        if (lastUsed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (lastUsed) 1 else 0)
        }
        dest.writeString(integrationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserIntegration> {
        override fun createFromParcel(parcel: Parcel): UserIntegration {
            return UserIntegration(parcel)
        }

        override fun newArray(size: Int): Array<UserIntegration?> {
            return arrayOfNulls(size)
        }
    }
}
