/*
 * Carries an organization id, an email and a cognito_username value, keyed for Firestore and Gson,
 * as a Parcelable made of three plain strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserEmailPrimaryInput(
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("email")
    @set:PropertyName("email")
    @SerializedName("email")
    var email: String? = null,

    @get:PropertyName("cognito_username")
    @set:PropertyName("cognito_username")
    @SerializedName("cognito_username")
    var cognitoUsername: String? = null
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel wrote them (orgId, email,
     * cognitoUsername); a null written for any of them reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(email)
        parcel.writeString(cognitoUsername)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion serves as the static CREATOR field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UserEmailPrimaryInput> {
        override fun createFromParcel(parcel: Parcel): UserEmailPrimaryInput {
            return UserEmailPrimaryInput(parcel)
        }

        override fun newArray(size: Int): Array<UserEmailPrimaryInput?> {
            return arrayOfNulls(size)
        }
    }
}
