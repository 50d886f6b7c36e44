/*
 * Holds one invited business user's profile as seventeen nullable properties: sixteen strings plus
 * the goals list. Each property carries the same wire name for Gson (through SerializedName) and
 * for Firestore (through PropertyName on its getter and setter). Every parameter defaults to null,
 * so Kotlin also generates the no-argument constructor that Firestore's object mapping needs.
 * writeToParcel and CREATOR.createFromParcel move the properties through an Android Parcel in one
 * shared positional order, so the two must always change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * PropertyName sits on the getter and setter, not the field, because Firestore maps a Kotlin var
 * through its accessors.
 */
data class UserBusinessInvitedData(
    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("code")
    @get:PropertyName("code")
    @set:PropertyName("code")
    var code: String? = null,
    @SerializedName("username")
    @get:PropertyName("username")
    @set:PropertyName("username")
    var username: String? = null,
    @SerializedName("gender")
    @get:PropertyName("gender")
    @set:PropertyName("gender")
    var gender: String? = null,
    @SerializedName("birthdate")
    @get:PropertyName("birthdate")
    @set:PropertyName("birthdate")
    var birthdate: String? = null,
    @SerializedName("firstname")
    @get:PropertyName("firstname")
    @set:PropertyName("firstname")
    var firstname: String? = null,
    @SerializedName("lastname")
    @get:PropertyName("lastname")
    @set:PropertyName("lastname")
    var lastname: String? = null,
    @SerializedName("email_pro")
    @get:PropertyName("email_pro")
    @set:PropertyName("email_pro")
    var emailPro: String? = null,
    @SerializedName("linkedin")
    @get:PropertyName("linkedin")
    @set:PropertyName("linkedin")
    var linkedin: String? = null,
    @SerializedName("company")
    @get:PropertyName("company")
    @set:PropertyName("company")
    var company: String? = null,
    @SerializedName("company_link")
    @get:PropertyName("company_link")
    @set:PropertyName("company_link")
    var companyLink: String? = null,
    @SerializedName("job_title")
    @get:PropertyName("job_title")
    @set:PropertyName("job_title")
    var jobTitle: String? = null,
    @SerializedName("goals")
    @get:PropertyName("goals")
    @set:PropertyName("goals")
    var goals: List<String>? = null,
    @SerializedName("photoURL")
    @get:PropertyName("photoURL")
    @set:PropertyName("photoURL")
    var photoURL: String? = null,
    @SerializedName("company_logo")
    @get:PropertyName("company_logo")
    @set:PropertyName("company_logo")
    var companyLogo: String? = null,
    @SerializedName("phone")
    @get:PropertyName("phone")
    @set:PropertyName("phone")
    var phone: String? = null,
    @SerializedName("description")
    @get:PropertyName("description")
    @set:PropertyName("description")
    var description: String? = null,
): Parcelable {

    // Fields are written in constructor-parameter order with no tags, so createFromParcel must
    // read them in exactly this order. A new property has to be inserted at the same position in
    // both places, or every later value shifts into the wrong field. flags is ignored.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip unchanged.
        parcel.writeString(orgId)
        parcel.writeString(code)
        parcel.writeString(username)
        parcel.writeString(gender)
        parcel.writeString(birthdate)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(emailPro)
        parcel.writeString(linkedin)
        parcel.writeString(company)
        parcel.writeString(companyLink)
        parcel.writeString(jobTitle)
        // A null goals list is written as a length of -1, and createStringArrayList turns that
        // back into null. A non-null list comes back as a new ArrayList.
        parcel.writeStringList(goals)
        parcel.writeString(photoURL)
        parcel.writeString(companyLogo)
        parcel.writeString(phone)
        parcel.writeString(description)
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up
    // reflectively to rebuild a Parcelable.
    companion object CREATOR : Parcelable.Creator<UserBusinessInvitedData> {
        override fun createFromParcel(parcel: Parcel): UserBusinessInvitedData {
            // These are positional arguments, so the thirteenth read, a string list, lands in
            // goals, matching the thirteenth write.
            return UserBusinessInvitedData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
        }

        /**
         * Only allocates an empty typed array; Android fills it when reading arrays of this type.
         */
        override fun newArray(size: Int): Array<UserBusinessInvitedData?> {
            return arrayOfNulls(size)
        }
    }
}
