/*
 * Carries orgId, code and emailPro under snake_case keys for Firestore and Gson, and parcels them
 * as three strings. The parcel constructor reads them in the order writeToParcel writes them, so
 * reordering one side alone would swap values between fields.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserBusinessCodeInput(
    @set:PropertyName("org_id") @get:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,
    @set:PropertyName("code") @get:PropertyName("code")
    @SerializedName("code")
    var code: String? = null,
    @set:PropertyName("email_pro") @get:PropertyName("email_pro")
    @SerializedName("email_pro")
    var emailPro: String? = null
) : Parcelable {
    /**
     * Parcel strings may be null, so each nullable field comes back from a round trip as it went
     * in.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(code)
        parcel.writeString(emailPro)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserBusinessCodeInput> {
        override fun createFromParcel(parcel: Parcel): UserBusinessCodeInput = UserBusinessCodeInput(parcel)

        override fun newArray(size: Int): Array<UserBusinessCodeInput?> = arrayOfNulls(size)
    }
}
