/*
 * Pairs a consent id with an optional accepted flag, named alike for Gson and Firestore. A Parcel
 * has no nullable boolean, so the flag is stored as one or two ints that createFromParcel decodes
 * in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/*consent_id - id that represents which type of consent
<br>accepted - true / false
*/
data class UserConsentPost(
    @SerializedName("consent_id")
    @get:PropertyName("consent_id")
    @set:PropertyName("consent_id")
    var consentId: String? = null,
    @SerializedName("accepted")
    @get:PropertyName("accepted")
    @set:PropertyName("accepted")
    var accepted: Boolean? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consentId)
        // presence flag, then the value itself
        val accepted = accepted
        // Example: null writes just 0; false writes 1 then 0; true writes 1 then 1.
        if (accepted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (accepted) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserConsentPost> {
        override fun createFromParcel(parcel: Parcel): UserConsentPost {
            // The second readInt is evaluated only when the presence int is nonzero, so a null
            // value consumes exactly one int and later reads stay aligned.
            return UserConsentPost(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserConsentPost?> {
            return arrayOfNulls(size)
        }
    }
}
