/*
 * Holds an organization id and a list of consent entries under the keys "org_id" and "consents"
 * for both Firestore and Gson, and makes the object Parcelable. writeToParcel and the Parcel
 * constructor must stay in lockstep: the string comes first, then the list as a presence flag, a
 * count and inline elements.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserConsentsPost(
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("consents")
    @set:PropertyName("consents")
    @SerializedName("consents")
    var consents: List<UserConsentPost>? = null
) : Parcelable {
    // Presence flag, then element count, then each element written inline
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count is written by writeToParcel; an empty list arrives as flag 1 and count 0,
            // and comes back as an empty list rather than null.
            val size = parcel.readInt()
            ArrayList<UserConsentPost>(size).apply {
                repeat(size) { add(UserConsentPost.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        // A local copy lets the mutable property smart-cast to non-null; two consents write 1, 2,
        // then both elements, while null writes only 0.
        val consents = consents
        if (consents == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(consents.size)
        for (consent in consents) {
            consent.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserConsentsPost> {
        override fun createFromParcel(parcel: Parcel): UserConsentsPost {
            return UserConsentsPost(parcel)
        }

        override fun newArray(size: Int): Array<UserConsentsPost?> {
            return arrayOfNulls(size)
        }
    }
}
