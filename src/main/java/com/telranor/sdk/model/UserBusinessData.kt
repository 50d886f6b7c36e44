/*
 * Holds a user's business profile fields, each mapped to a fixed key for Firestore and Gson, and
 * parcels all ten of them. Nine are nullable strings, and goals is a nullable list of strings. The
 * parcel carries no field names, so the constructor and writeToParcel must keep the same field
 * order. Inserting a field on one side only would shift every later value.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserBusinessData(
    @set:PropertyName("email_pro") @get:PropertyName("email_pro")
    @SerializedName("email_pro")
    var emailPro : String? = null,
    @set:PropertyName("linkedin") @get:PropertyName("linkedin")
    @SerializedName("linkedin")
    var linkedin : String? = null,
    @set:PropertyName("company") @get:PropertyName("company")
    @SerializedName("company")
    var company : String? = null,
    @set:PropertyName("company_link") @get:PropertyName("company_link")
    @SerializedName("company_link")
    var companyLink : String? = null,
    @set:PropertyName("job_title") @get:PropertyName("job_title")
    @SerializedName("job_title")
    var jobTitle : String? = null,
    @set:PropertyName("goals") @get:PropertyName("goals")
    @SerializedName("goals")
    var goals: List<String>? = null,
    @set:PropertyName("photoURL") @get:PropertyName("photoURL")
    @SerializedName("photoURL")
    var photoURL: String? = null,
    @set:PropertyName("company_logo") @get:PropertyName("company_logo")
    @SerializedName("company_logo")
        var companyLogo : String? = null,
    @set:PropertyName("phone") @get:PropertyName("phone")
    @SerializedName("phone")
    var phone : String? = null,
    @set:PropertyName("description") @get:PropertyName("description")
    @SerializedName("description")
        var description : String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailPro)
        parcel.writeString(linkedin)
        parcel.writeString(company)
        parcel.writeString(companyLink)
        parcel.writeString(jobTitle)
        // The list sits sixth, between jobTitle and photoURL, and the constructor reads it at that
        // same position.
        parcel.writeStringList(goals)
        parcel.writeString(photoURL)
        parcel.writeString(companyLogo)
        parcel.writeString(phone)
        parcel.writeString(description)
    }

    /**
     * Zero because none of the fields hold file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserBusinessData> {
        override fun createFromParcel(parcel: Parcel): UserBusinessData = UserBusinessData(parcel)

        override fun newArray(size: Int): Array<UserBusinessData?> = arrayOfNulls(size)
    }
}
