/*
 * Carries the org id, a code, an email and a card id together, mapped to snake_case keys for
 * Firestore and Gson, and parcels them as four nullable strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class SubscriberCardCodeInput(
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("code")
    @set:PropertyName("code")
    @SerializedName("code")
    var code: String? = null,

    @get:PropertyName("email")
    @set:PropertyName("email")
    @SerializedName("email")
    var email: String? = null,

    @get:PropertyName("card_id")
    @set:PropertyName("card_id")
    @SerializedName("card_id")
    var cardId: String? = null
): Parcelable {
    /**
     * The values are read in the order orgId, code, email, cardId. Because all four are strings, a
     * mismatch with writeToParcel would swap values silently rather than fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the constructor above, and a null value is written and read back
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(code)
        parcel.writeString(email)
        parcel.writeString(cardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SubscriberCardCodeInput> {
        override fun createFromParcel(parcel: Parcel): SubscriberCardCodeInput {
            return SubscriberCardCodeInput(parcel)
        }

        override fun newArray(size: Int): Array<SubscriberCardCodeInput?> {
            return arrayOfNulls(size)
        }
    }
}
