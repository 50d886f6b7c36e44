/*
 * Holds an organization's contact details as four nullable strings, mapped to snake_case keys for
 * Firestore and Gson and carried across an Android Parcel. Every constructor parameter defaults to
 * null, which gives Firestore a no-argument constructor; it then fills the fields through the
 * annotated setters.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationInfoContact(
        @get:PropertyName("phone") @set:PropertyName("phone")
        @SerializedName("phone")
        var phone: String? = null,

        @get:PropertyName("email") @set:PropertyName("email")
        @SerializedName("email")
        var email: String? = null,

        @get:PropertyName("name") @set:PropertyName("name")
        @SerializedName("name")
        var name: String? = null,

        @get:PropertyName("support_email") @set:PropertyName("support_email")
        @SerializedName("support_email")
        var supportEmail: String? = null): Parcelable {
    companion object CREATOR : Parcelable.Creator<OrganizationInfoContact> {
        override fun createFromParcel(parcel: Parcel): OrganizationInfoContact {
            return OrganizationInfoContact(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationInfoContact?> {
            return arrayOfNulls(size)
        }
    }
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }


    /**
     * Writes phone, email, name and supportEmail in that order, the same order the Parcel
     * constructor reads them into its positional arguments; a null field is written as a null
     * string and reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(supportEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

}
